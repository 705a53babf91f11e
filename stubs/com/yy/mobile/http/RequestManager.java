/** Stand-in for the host app's HTTP stack; the system property "yy.http.host" (host:port) sends every request there. */
package com.yy.mobile.http;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.error.NoConnectionError;
import com.yy.mobile.util.VersionUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestManager {
    public static final String HOST_PROPERTY = "yy.http.host";
    private static final RequestManager INSTANCE = new RequestManager();
    private static final int CHUNK = 8192;

    public static RequestManager instance() {
        return INSTANCE;
    }

    public void submitRequest(final UploadRequest request) {
        Thread worker = new Thread(() -> send(request), "yy-http");
        worker.setDaemon(true);
        worker.start();
    }

    private static void send(UploadRequest r) {
        try {
            String boundary = "yyBoundary" + System.nanoTime();
            Map<String, String> fields = new LinkedHashMap<>(r.params.getStringParams());
            if (r.addCommonParams) {
                Context context = BasicConfig.getInstance().getAppContext();
                fields.put("version", VersionUtil.getLocalVersion(context).getVersionName(context));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                part(body, boundary, "name=\"" + e.getKey() + "\"", e.getValue().getBytes(StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, RequestParam.FileWrapper> e : r.params.getFileParams().entrySet()) {
                part(body, boundary, "name=\"" + e.getKey() + "\"; filename=\"" + e.getValue().fileName + "\"",
                        Files.readAllBytes(e.getValue().file.toPath()));
            }
            body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            byte[] bytes = body.toByteArray();

            URL url = new URL(r.url);
            String host = System.getProperty(HOST_PROPERTY);
            if (host != null && !host.isEmpty()) url = new URL("http://" + host + url.getFile());
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> h : r.getHeaders().entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            c.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = c.getOutputStream()) {
                for (int off = 0; off < bytes.length; off += CHUNK) {
                    int n = Math.min(CHUNK, bytes.length - off);
                    out.write(bytes, off, n);
                    if (r.progressListener != null) {
                        r.progressListener.onProgress(new ProgressListener.ProgressInfo((off + n) * 100L / bytes.length));
                    }
                }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (code / 100 == 2) {
                r.listener.onResponse(answer);
            } else {
                r.errorListener.onErrorResponse(new RequestError("HTTP " + code, answer, null));
            }
        } catch (ConnectException | UnknownHostException e) {
            r.errorListener.onErrorResponse(new NoConnectionError(e));
        } catch (IOException e) {
            r.errorListener.onErrorResponse(new RequestError(e.toString(), null, e));
        }
    }

    private static void part(ByteArrayOutputStream body, String boundary, String disposition, byte[] content)
            throws IOException {
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
