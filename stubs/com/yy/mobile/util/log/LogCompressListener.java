/** Stand-in for the host app's log compression listener. */
package com.yy.mobile.util.log;

public interface LogCompressListener {
    void onCompressError(int errNo);

    void onCompressFinished(String packPath);
}
