/** Stand-in for the host app's error for a server that cannot be reached. */
package com.yy.mobile.http.error;

import com.yy.mobile.http.RequestError;

public class NoConnectionError extends RequestError {
    public NoConnectionError(Throwable cause) {
        super(cause.toString(), null, cause);
    }
}
