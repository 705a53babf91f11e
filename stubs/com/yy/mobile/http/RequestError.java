/** Stand-in for the host app's request error, with the body the server answered (null if none). */
package com.yy.mobile.http;

public class RequestError extends Exception {
    public final String responseData;

    public RequestError(String message, String responseData, Throwable cause) {
        super(message, cause);
        this.responseData = responseData;
    }
}
