/*
 * Shows one photo in a square crop view with use, retake and rotate buttons, and returns the path
 * of the cropped image to the hosting activity. The activity calls createView first, which sets
 * cropView, and then showResult. showResult copies the incoming file to a temp copy, decodes that
 * copy and displays it. tempImagePath tracks the copy so that retake, use and back can delete it.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.imageloader.BitmapDecoder;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.widget.cropper.CropImageView;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.TextUtils2;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.FileUtils;

import java.io.File;

public class PhotoEditController implements PictureTakerActivity.TakePhotoController {
    private static final String TAG = "PhotoEditController";
    private static final String CLIP_TEMP_NAME = "photo_clip_temp";
    private static final String BMP_TEMP_NAME = "bmp_temp_name";
    private static final String JPG_SUFFIX = ".jpg";

    private PictureTakerActivity activity;
    private CropImageView cropView;
    private String tempImagePath;
    /**
     * Kept because setEnabled can run before createView (the activity does this for style 4);
     * createView then applies the stored value to the new crop view.
     */
    private boolean enabled;

    public PhotoEditController(PictureTakerActivity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (cropView != null) {
            cropView.setEnabled(enabled);
        }
    }

    // 重拍
    private View.OnClickListener retakeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Asks the activity for a new photo, then drops the old copy; the next showResult sets
            // tempImagePath again.
            activity.takePhoto();
            deleteTempImage();
        }
    };

    // 使用当前照片
    private View.OnClickListener useListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // A null crop is reported as RESULT_FAIL rather than returning a path.
                Bitmap clip = cropView.getCroppedImage();
                if (clip != null) {
                    // The timestamp makes each saved crop a separate file, named "photo_clip_temp"
                    // + timestamp + ".jpg".
                    File clipFile = FileUtils.getTempFile(activity, (CLIP_TEMP_NAME + TimeUtils.getTimestamp() + JPG_SUFFIX));
                    FileUtils.saveBitmap(clip, clipFile.getPath());
                    // The source copy can be deleted here because the cropped bitmap already holds
                    // the pixels and has been written to clipFile.
                    deleteTempImage();
                    Intent data = new Intent();
                    data.putExtra("portrait_clip_key", clipFile.getPath());
                    // portrait_clip_key carries the cropped file path.
                    activity.setResult(Activity.RESULT_OK, data);
                } else {
                    activity.setResult(PictureTakerActivity.RESULT_FAIL);
                }
            } catch (Exception e) {
                // Any exception from cropping or saving becomes RESULT_FAIL.
                Logger.logThrowable(TAG, e);
                activity.setResult(PictureTakerActivity.RESULT_FAIL);
            }
            // Runs on every branch, so the caller always receives a result code.
            activity.finish();
        }
    };

    // 旋转图片
    private View.OnClickListener rotateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotateImage(90);
        }
    };

    @Override
    public View createView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.mn_im_photo_edit, null);
        cropView = root.findViewById(R.id.photo_edit);
        cropView.setEnabled(enabled);
        cropView.setFixedAspectRatio(true);
        root.findViewById(R.id.btn_use).setOnClickListener(useListener);
        root.findViewById(R.id.btn_retake).setOnClickListener(retakeListener);
        setClickListener(root, R.id.btn_rotate, rotateListener);
        // Runs on every layout pass and is never removed, so the 1:1 ratio is reapplied after the
        // view has real dimensions.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cropView.setAspectRatio(1, 1);
            }
        });
        return root;
    }

    private void setClickListener(View root, int viewId, View.OnClickListener listener) {
        root.findViewById(viewId).setOnClickListener(listener);
    }

    private void finishSafely() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showResult(String[] result, int method) {
        // Only the first path is used; an empty array is treated like a null path.
        String bmpPath = result.length > 0 ? result[0] : null;
        Logger.info(TAG, "lwhite : PhotoEditCtrl onresult, bmpPath = " + bmpPath);

        // A dot is required because its extension is reused for the copy; for example, "/x/a.png"
        // yields a copy ending in ".png".
        if (TextUtils2.isNullOrEmpty(bmpPath) || bmpPath.lastIndexOf(".") == -1) {
            Logger.warn(TAG, "onResult bmtppath is NULL");
            finishSafely();
            return;
        }
        // 拷贝之剪切拍照图片
        String realPath = FileUtils.getTempFile(activity, BMP_TEMP_NAME + TimeUtils.getTimestamp()
                + bmpPath.substring(bmpPath.lastIndexOf("."))).getAbsolutePath();
        // If the copy fails, tempImagePath keeps any earlier value and the activity finishes.
        if (FileUtils.copyFile(bmpPath, realPath)) {
            tempImagePath = realPath;
        } else {
            Logger.warn(TAG, "copy file not successful, onResult bmpPath = " + bmpPath);
            finishSafely();
            return;
        }
        // Decodes from the private copy, not the caller's file.
        Bitmap bmp = BitmapDecoder.decodeSampledBitmapFile(tempImagePath, ImageConfig.defaultConfig(), true);
        if (bmp == null) {
            Logger.warn(TAG, "decodeSampledBitmapFile not successful, onResult bmpPath = " + bmpPath);
            finishSafely();
            return;
        }
        cropView.setImageBitmap(bmp);
    }

    @Override
    public void onBack() {
        // Deletes the copy and marks the result as cancelled; the activity then runs its default
        // back handling.
        deleteTempImage();
        activity.setResult(Activity.RESULT_CANCELED);
    }

    public void deleteTempImage() {
        // The null check and reset make repeated calls harmless no-ops.
        if (tempImagePath != null) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "deleteTempImage path=" + tempImagePath);
            }
            FileUtils.deleteFile(tempImagePath);
            tempImagePath = null;
        }
    }
}
