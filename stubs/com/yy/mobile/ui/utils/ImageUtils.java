/** Stand-in for the host app's image helpers: tells whether a file decodes as an image. */
package com.yy.mobile.ui.utils;

import android.graphics.BitmapFactory;

import java.io.File;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static boolean isImage(String path) {
        if (path == null) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts.outWidth > 0 && opts.outHeight > 0;
    }

    public static boolean isImageFile(File file) {
        return file != null && isImage(file.getPath());
    }
}
