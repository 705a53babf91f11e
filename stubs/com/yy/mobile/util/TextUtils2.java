/** Stand-in for the host app's text helpers. */
package com.yy.mobile.util;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
