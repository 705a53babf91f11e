/** Stand-in for the host app's request error listener. */
package com.yy.mobile.http;

public interface ResponseErrorListener {
    void onErrorResponse(RequestError error);
}
