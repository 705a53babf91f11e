/*
 * Runs a photo flow on the route "/Media/TakePhoto". It reads style, method and limits from the
 * intent or the saved bundle, and picks a TakePhotoController to build its UI. It then shows a
 * given path, redelivers restored results, or starts a capture. A capture goes to the camera, a
 * single-image picker, or a nested instance of this activity for multi-select. onActivityResult
 * turns each answer into a path array and checks every entry is an image. It then hands the array
 * to the controller via handleResult, while controllers call takePhoto to retake.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.DialogParams;
import com.yy.mobile.ui.utils.dialog.DialogCallback;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.ui.utils.ImageUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.ScreenUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Media/TakePhoto")
public class PictureTakerActivity extends BaseActivity {
    private static final String TAG = "PictureTakerActivity";

    /**
     * When this extra is non-empty, mMethod is forced to 0, and the given path is shown without
     * capturing.
     */
    public static final String PHOTO_PATH = "edit_photo_path_key";

    /**
     * Holds the last delivered paths in the saved bundle.
     */
    private static final String RESULT_KEY = "result_path_key";
    /**
     * 失败
     */
    public static final int RESULT_FAIL = 0x2;

    private static final String TAKE_TEMP = "picture_taker_temp.jpg";
    private static final String CAMERA_PREFIX = "picture_";

    /**
     *  照相的路径
     */
    public static final String TAKE_PHOTO_FILE_PATH = "take_photo_file_path";

    private String mPath;
    private int mStyle;
    private int mMethod;
    private TakePhotoController mController;
    private ArrayList<String> mSelectedPaths;

    /**
     * amount and maxSize are only read and saved here, keeping them across recreation.
     */
    private int amount = 9;
    private int maxSize = Integer.MAX_VALUE;

    /**
     * Set in handleResult and saved so that a recreated activity shows the same result again.
     */
    private String[] mResultPath;

    /**
     * Temp file name the camera writes into; it is saved so onActivityResult can still find the
     * file if the activity was recreated while the camera was open.
     */
    private String mCameraCapturingName;

    private String mFlagOfJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args;
        // The saved bundle is preferred because onSaveInstanceState writes the same keys the
        // intent supplies.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getIntent().getExtras();
        }

        mPath = args.getString(PHOTO_PATH);
        mStyle = args.getInt("act_style_key", 1);
        amount = args.getInt("params_picture_amount", 9);
        maxSize = args.getInt("params_picture_max_size", Integer.MAX_VALUE);//最大上线
        mFlagOfJump = args.getString("params_picture_flag_of_jump", "");

        Logger.verbose(TAG, "lwhite : onCreate, savedInstanceState = " + savedInstanceState + ", mPath = " + mPath
                        + ", mStyle = " + mStyle);

        try {
            // The permission request does not block; onCreate continues at once, and takePhoto
            // checks the permission again before using the camera.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            Logger.error(TAG, "onCreate: check external storage error, which is ", e);
        }
        // 只编辑时启动
        mMethod = !StringUtils.isEmpty(mPath) ? 0 : args.getInt(
                "take_photo_method_key", 2
        );

        // Styles 1, 2 and 5 use the selection controller, and only style 1 allows image picking
        // there. Every other style uses the edit controller, which is enabled only for style 4.
        if (mStyle == 1 || mStyle == 2 || mStyle == 5) {
            boolean isAllowPickImg = mStyle != 2 && mStyle != 5;
            mController = new PhotoSelectController(this, isAllowPickImg);
            mSelectedPaths = args.getStringArrayList("act_extra_key_selected");
        } else {
            PhotoEditController editController = new PhotoEditController(this);
            if (mStyle == 4) {
                editController.setEnabled(true);
            }
            mController = editController;
        }

        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // createView must run before any showResult, since the controllers create their views
        // there.
        setContentView(mController.createView());

        // Style 5 always took the selection branch above, so these casts match the controller
        // type.
        if (mStyle == 5) {
            ((PhotoSelectController) mController).setConfirmText("确认");
            ((PhotoSelectController) mController).setTipText("确认图片");
        }

        if (savedInstanceState != null) {
            final String[] paths = savedInstanceState.getStringArray(RESULT_KEY);
            // Posting delays redelivery until onCreate has returned; invalid saved paths are
            // skipped, leaving the controller empty.
            if (validateImages(paths)) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(paths, mMethod);
                    }
                });
            }
            mCameraCapturingName = savedInstanceState.getString(TAKE_PHOTO_FILE_PATH);
        } else if (mMethod == 0) {
            handleResult(new String[]{mPath}, mMethod);
        } else {
            // No saved state and no given path, so the flow starts right away.
            takePhoto();
        }
    }

    @Override
    public void onBackPressed() {
        // The controller cleans up and sets its result before the default handling finishes the
        // activity.
        mController.onBack();
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("act_style_key", mStyle);
        outState.putStringArray(RESULT_KEY, mResultPath);
        outState.putString(TAKE_PHOTO_FILE_PATH, mCameraCapturingName);
        outState.putString(PHOTO_PATH, mPath);
        outState.putInt("take_photo_method_key", mMethod);
        outState.putInt("params_picture_amount", amount);
        outState.putInt("params_picture_max_size", maxSize);
        outState.putString("params_picture_flag_of_jump", mFlagOfJump);
        outState.putStringArrayList("act_extra_key_selected", mSelectedPaths);
    }

    /**
     * Trace for request 1 (camera): the saved temp file is checked first. If it is not an image,
     * paths stays null and the else branch reads a URI from data, as for request 2. Request 3
     * reads the list from the nested instance. A non-OK result, missing data or any non-image path
     * finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String[] paths = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                File file = FileUtils.getTempFile(this, mCameraCapturingName);

                Logger.debug(TAG, "PictureTaskerAct.onActivityResult, file = " + file);
                if (ImageUtils.isImageFile(file)) {
                    Logger.debug(TAG, "PictureTaskerAct.onActivityResult, file is image");
                    paths = new String[]{
                            file.getPath()
                    };
                }
            }
            if (paths == null) {
                if (requestCode == 3) {
                    if (data != null) {
                        ArrayList<String> resultPaths = data.getStringArrayListExtra("result_params_selected_paths");
                        paths = new String[resultPaths.size()];
                        resultPaths.toArray(paths);
                    }
                } else {
                    if (data != null) {
                        Uri uri = data.getData();
                        Logger.debug("hzhou", "PictureTaskerAct.onActivityResult, uri = " + uri);
                        String path = FileUtils.getPathFromUri(this, uri);
                        paths = new String[]{
                                path
                        };
                    }
                }
            }
        }
        if (paths == null || !validateImages(paths)) {
            finish();
            return;
        }
        // requestCode serves as the method value given to the controller.
        handleResult(paths, requestCode);
    }

    /**
     * 按启动方式取图，优先照相机，其次相册
     */
    public void takePhoto() {

        // Method 0 also opens the camera, so a retake after an edit-only start captures a new
        // photo. Without storage permission, methods 0 and 1 do nothing.
        if ((mMethod == 1 || mMethod == 0)
                && hasExternalStoragePermission()) {
            takePhotoFromCamera();
        } else if (mMethod == 2) {
            selectPhoto();
        } else if (mMethod == 3) {
            selectMultiPhoto();
        }
    }

    /**
     * 是否有外部存储权限
     */
    private boolean hasExternalStoragePermission() {
        int perm = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Logger.info(TAG, "hasExternalStoragePermission: perm is " + perm);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 照相机拿图片
     */
    private void takePhotoFromCamera() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp gives each capture its own file name.
        mCameraCapturingName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File file = FileUtils.getTempFile(this, mCameraCapturingName);
        // Removing any leftover file means the image check in onActivityResult succeeds only if
        // the camera wrote a new one.
        file.delete();
        // The authority is the package name plus a fixed suffix, so it must match the FileProvider
        // registered for this app, or getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".unionyy.fileprovider", file));

        // The capture starts only after the runtime camera permission is granted through
        // AndPermission; a denial only shows a toast.
        AndPermission.with(ApplicationHolder.getInstance().getAppContext())
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        try {
                            startActivityForResult(intent, 1);
                        } catch (Exception e) {
                            Logger.error(TAG, "takePotoFromCamera fail, %s", e);
                            // The toast is shown only when the launch failed and camera permission
                            // is missing.
                            boolean hasCameraPermission = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED;
                            if (!hasCameraPermission) {
                                ToastUtils.showToast("请到设置页中打开相机权限");
                            }
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtils.showToast("请到设置页中打开相机权限");
                    }
                })
                .start();
    }

    DialogLinkManager dialogManager;

    private void askCameraPermission() {

    }

    private void selectPhoto() {
        // true means the pre-check failed, so no picker is opened.
        boolean preCheckFailed = preCheckBeforeSelectPhoto();
        if (preCheckFailed) {
            ToastUtils.showToast("请到设置页打开\"后台弹出界面权限\"");
            return;
        }
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_PICK这个Action */
        intent.setAction(Intent.ACTION_PICK);
        /* 取得相片后返回本画面 */
        try {
            // Request code 2 comes back as method 2.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            Logger.error(TAG, "selectPhoto fail, %s", e);
        }
    }

    /**
     * 后门限制,Redmi Note 3 权限
     * @return true 表示预处理失败，提示去设定权限
     */
    private boolean preCheckBeforeSelectPhoto() {
        // Only this one model is checked, and it is blocked only when canBackgroundStart returns
        // false.
        if ("Redmi Note 3".equals(Build.MODEL) && !canBackgroundStart(this)) {
            Logger.info(TAG, "preCheckBeforeSelectPhoto: special devices = " + Build.MODEL);
            return true;
        }
        return false;
    }

    private void selectMultiPhoto() {
        // The photo selection (album, "继续添加", confirm) returns the chosen paths for request 3.
        startActivityForResult(new Intent(this, PictureTakerActivity.class).putExtra("take_photo_method_key", 2), 3);
    }

    private void handleResult(String[] paths, int method) {
        // Stored before delivery so that onSaveInstanceState captures what the controller is
        // showing.
        this.mResultPath = paths;
        mController.showResult(paths, method);
    }

    private boolean validateImages(String[] images) {
        // Null or empty arrays fail, and a single non-image entry rejects the whole array.
        if (images == null || images.length == 0) {
            return false;
        }
        for (int i = 0; i < images.length; ++i) {
            if (!ImageUtils.isImage(images[i])) {
                return false;
            }
        }
        return true;
    }

    public void selectCameraManager() {
        // The dialog appears only without camera permission; its confirm button dismisses it and
        // finishes the activity. dialogManager is created once and reused.
        boolean hasCameraPermission = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (!hasCameraPermission) {
            if (dialogManager == null) {
                dialogManager = getDialogLinkManager();
            }
            dialogManager.showDialog(new DialogParams(
                    getContext().getString(R.string.str_camera_manager_fail), false, false, false,
                    new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            dialogManager.dismissDialog();
                            PictureTakerActivity.this.finish();
                        }
                    }
            ));
        }
    }

    protected boolean handleStatusBar() {
        // Paints the status bar black.
        ImmersionBar.with(this).statusBarColor(android.R.color.black).init();
        return true;
    }

    protected void configView() {
        View title = findViewById(R.id.title);
        if (title != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // Grows the title bar by the status bar height, adjusting the existing layout params
            // object in place.
            lp.height += ScreenUtils.getStatusBarHeight();
        }
    }


    /**
     * 特殊手机无法启动相册，需要打开后台弹出界面权限
     * 手机权限是否授权
     *
     * @param context context
     * @return true 表示已允许后台弹出界面
     */
    public static boolean canBackgroundStart(Context context) {

        // checkOpNoThrow is called through reflection with the op code as given. Below KitKat, or
        // if the call throws, this returns false, which makes the pre-check fail on the checked
        // model.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method op = ops.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                Integer result = (Integer) op.invoke(ops, 10021, android.os.Process.myUid(), context.getPackageName());
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                Logger.error(TAG, "not support", e);
            }
        }

        return false;
    }

    /**
     * Request code for the storage permission prompt made in onCreate.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The activity calls createView once in onCreate, showResult for each delivered path array,
     * and onBack on a back press.
     */
    public interface TakePhotoController {
        View createView();

        void showResult(String[] result, int method);

        void onBack();
    }
}
