/** Stand-in for the host app's file helpers. */
package com.yy.mobile.util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
