/** Stand-in for the host app's string helpers. */
package com.yy.mobile.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Throws NumberFormatException on a string that is not a number. */
    public static long parseLong(String s) {
        return Long.parseLong(s.trim());
    }

    public static long safeParseLong(String s, long defaultValue) {
        try {
            return parseLong(s);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
