/** Stand-in for the host app's bitmap decoder: decodes a file sampled down to the configured size. */
package com.yy.mobile.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.mobile.image.ImageConfig;

public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** Returns null when the file is not an image; lowMemory decodes to RGB_565. */
    public static Bitmap decodeSampledBitmapFile(String path, ImageConfig config, boolean lowMemory) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        while (opts.outWidth / (opts.inSampleSize * 2) >= config.maxWidth
                || opts.outHeight / (opts.inSampleSize * 2) >= config.maxHeight) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = lowMemory ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, opts);
    }
}
