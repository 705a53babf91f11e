/** Stand-in for the host app's time helpers: a timestamp for unique file names. */
package com.yy.mobile.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
