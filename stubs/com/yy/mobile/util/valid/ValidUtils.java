/** Stand-in for the host app's validity helpers. */
package com.yy.mobile.util.valid;

import java.util.Collection;

public final class ValidUtils {
    private ValidUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
