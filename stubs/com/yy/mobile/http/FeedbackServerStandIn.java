/** Stand-in for the feedback upload server: on 127.0.0.1, keeps each multipart upload and answers {"code":0}. */
package com.yy.mobile.http;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackServerStandIn {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private final HttpServer server;
    private final BlockingQueue<Upload> uploads = new LinkedBlockingQueue<>();

    public FeedbackServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** host:port of the server, for the "yy.http.host" setting. */
    public String getAddress() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The next upload received, waiting up to the given seconds; null if none came. */
    public Upload take(long seconds) throws InterruptedException {
        return uploads.poll(seconds, TimeUnit.SECONDS);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (end < 0 || !name.find()) continue;
            parts.put(name.group(1), part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
        uploads.add(new Upload(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(), parts));
    }

    /** One upload: its path, headers and form parts by name. */
    public static final class Upload {
        public final String path;
        public final Headers headers;
        public final Map<String, byte[]> parts;

        Upload(String path, Headers headers, Map<String, byte[]> parts) {
            this.path = path;
            this.headers = headers;
            this.parts = parts;
        }

        public String field(String name) {
            return new String(parts.get(name), StandardCharsets.UTF_8);
        }
    }
}
