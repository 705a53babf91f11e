/** Stand-in for the host app's crop view: shows a bitmap, rotates it, crops the centre. */
package com.yy.mobile.ui.widget.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        invalidate();
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        invalidate();
    }

    public void rotateImage(int degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The crop area in bitmap pixels: the largest centred rect of the aspect ratio, or the whole bitmap. */
    private Rect cropRect() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (fixedAspectRatio) {
            w = Math.min(w, h * aspectX / aspectY);
            h = w * aspectY / aspectX;
        }
        int left = (bitmap.getWidth() - w) / 2;
        int top = (bitmap.getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = cropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }
}
