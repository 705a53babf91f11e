/** Stand-in for the host app's response listener. */
package com.yy.mobile.http;

public interface ResponseListener<T> {
    void onResponse(T response);
}
