/** Stand-in for the host app's multipart upload request; {@link RequestManager} sends it. */
package com.yy.mobile.http;

import java.util.HashMap;
import java.util.Map;

public class UploadRequest {
    final String url;
    final RequestParam params;
    final ResponseListener<String> listener;
    final ResponseErrorListener errorListener;
    final ProgressListener progressListener;
    boolean addCommonParams;
    private final Map<String, String> headers = new HashMap<>();

    public UploadRequest(String url, RequestParam params, ResponseListener<String> listener,
                         ResponseErrorListener errorListener, ProgressListener progressListener) {
        this.url = url;
        this.params = params;
        this.listener = listener;
        this.errorListener = errorListener;
        this.progressListener = progressListener;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Whether the host's common fields (the app's "version") are added to the form. */
    public void setAddCommonParams(boolean add) {
        addCommonParams = add;
    }
}
