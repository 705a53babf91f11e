/*
 * Drives PictureTakerActivity under Robolectric through its modes, each chosen by the style and
 * method extras in the launching intent. The tests check the views it shows, the activities it
 * starts for a result and the result it sets before finishing. Before each test, setup makes image
 * decoding strict, runs the permission check's AsyncTask inline and empties FileProvider's static
 * cache. Helpers write JPEG files, start the activity, grant permissions, read the shown bitmap
 * and count the working copies in the cache's temp folder. Several tests count those copies before
 * and after a step to see when the activity creates and removes them.
 */
package com.yy.mobile.ui.profile.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.widget.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PictureTakerActivityTest {

    @Before
    public void likeADevice() {
        // Android decodes only real images; AndPermission's check (an AsyncTask) runs at once.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the first cache dir it saw; each test here has its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Writes a blank w by h ARGB bitmap to the file as JPEG at quality 90, overwriting any earlier
     * content. It returns the same file so callers can chain getPath().
     */
    private static File jpeg(File file, int w, int h) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Each call rewrites the same 40 by 20 photo.jpg in the files dir, so a test may call it again
     * to get a fresh source photo.
     */
    private static File photo() throws IOException {
        return jpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg"), 40, 20);
    }

    /**
     * The photo path extra is added only when a path is given. setup() carries the activity
     * through create, start and resume, so all of that work is done before the activity is
     * returned.
     */
    private static PictureTakerActivity open(int style, String path, int method) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PictureTakerActivity.class)
                .putExtra("act_style_key", style).putExtra("take_photo_method_key", method);
        if (path != null) {
            it.putExtra(PictureTakerActivity.PHOTO_PATH, path);
        }
        return Robolectric.buildActivity(PictureTakerActivity.class, it).setup().get();
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Fails with an exception unless the crop view is showing a BitmapDrawable.
     */
    private static Bitmap shown(CropImageView crop) {
        return ((BitmapDrawable) crop.getDrawable()).getBitmap();
    }

    /**
     * File.list gives null when cacheDir/temp does not exist, so callers that read .length rely on
     * the activity having made the folder.
     */
    private static String[] copies() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp");
        return dir.list((d, name) -> name.startsWith("bmp_temp_name"));
    }

    /**
     * Style 4 opens the editor on the 40x20 photo and keeps one working copy of it.
     */
    @Test
    public void editorCropsRotatesAndReturnsTheSquare() throws IOException {
        PictureTakerActivity act = open(4, photo().getPath(), 0);
        CropImageView crop = act.findViewById(R.id.photo_edit);
        assertEquals(40, shown(crop).getWidth());
        assertEquals(1, copies().length);

        act.findViewById(R.id.btn_rotate).performClick();
        // A quarter turn makes the 40x20 image 20x40, so the side that was the width is now the
        // height.
        assertEquals(40, shown(crop).getHeight());

        // Use saves a square crop and returns its path under portrait_clip_key. With a 20x40
        // image, the square is 20x20, the shorter side.
        act.findViewById(R.id.btn_use).performClick();
        ShadowActivity sa = shadowOf(act);
        assertEquals(Activity.RESULT_OK, sa.getResultCode());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the saved file's size is read; no pixels are decoded.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sa.getResultIntent().getStringExtra("portrait_clip_key"), o);
        assertEquals(20, o.outWidth);
        assertEquals(20, o.outHeight);
        // The working copy is deleted once the result is returned.
        assertEquals(0, copies().length);
        assertTrue(act.isFinishing());
    }

    @Test
    public void editorKeepsItsPhotoWhenRecreated() throws IOException {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PictureTakerActivity.class)
                .putExtra("act_style_key", 4).putExtra(PictureTakerActivity.PHOTO_PATH, photo().getPath());
        // recreate() destroys the activity and builds a new instance from its saved state. The
        // check below proves the new instance still has the photo path.
        PictureTakerActivity act = Robolectric.buildActivity(PictureTakerActivity.class, it).setup().recreate().get();
        // Idling runs anything the new instance queued on the main looper, so the bitmap is loaded
        // before it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, shown(act.findViewById(R.id.photo_edit)).getWidth());
    }

    @Test
    public void retakeStartsTheCameraAndBackCancels() throws IOException {
        // Both permissions are granted up front, so the retake's permission check passes.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PictureTakerActivity act = open(3, photo().getPath(), 0);
        act.findViewById(R.id.btn_retake).performClick();
        // Idling lets the work queued by the permission check run and start the camera.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is started for a result with request code 1.
        assertEquals(1, camera.requestCode);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri comes from the app's FileProvider authority, so the camera writes into
        // app storage.
        assertEquals(act.getPackageName() + ".unionyy.fileprovider", out.getAuthority());
        // Retaking discards the working copy of the old photo.
        assertEquals(0, copies().length);

        // A second activity opens on the same photo and makes its own copy. Pressing back then
        // cancels, deletes that copy and finishes.
        act = open(3, photo().getPath(), 0);
        assertEquals(1, copies().length);
        act.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(act).getResultCode());
        assertEquals(0, copies().length);
        assertTrue(act.isFinishing());
    }

    @Test
    public void aFileThatIsNoImageClosesTheEditor() throws IOException {
        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt");
        try (OutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        // With invalid image data disallowed in setup, the text file cannot be decoded, so the
        // activity finishes while it opens.
        assertTrue(open(3, text.getPath(), 0).isFinishing());
    }

    @Test
    public void selectionShowsThePhotosAndReturnsThemOnConfirm() throws IOException {
        String path = photo().getPath();
        PictureTakerActivity act = open(5, path, 0);
        TextView title = act.findViewById(R.id.title);
        assertEquals("确认图片", title.getText().toString());
        // 48 * density turns 48 dp into pixels, so the title bar must be taller than 48 dp on any
        // test density.
        assertTrue(title.getLayoutParams().height > 48 * act.getResources().getDisplayMetrics().density);
        // The pick button is hidden in style 5 and shown in style 1 (see the next test).
        assertEquals(View.GONE, act.findViewById(R.id.btn_pick).getVisibility());
        // One row is shown for the single photo passed in.
        assertEquals(1, ((LinearLayout) act.findViewById(R.id.photo_list)).getChildCount());
        TextView confirm = act.findViewById(R.id.btn_confirm);
        assertEquals("确认", confirm.getText().toString());
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // Confirm returns the shown paths as a string list in result_params_selected_paths.
        assertEquals(Arrays.asList(path),
                shadowOf(act).getResultIntent().getStringArrayListExtra("result_params_selected_paths"));
    }

    @Test
    public void cameraAndAlbumResultsReachTheSelection() throws IOException {
        // Method 1 with no permissions granted starts only the permission request. The camera is
        // not launched and the activity stays open.
        PictureTakerActivity noPermission = open(2, null, 1);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(noPermission).getNextStartedActivity().getAction());
        assertNull(shadowOf(noPermission).getNextStartedActivity());
        assertFalse(noPermission.isFinishing());

        PictureTakerActivity album = open(1, null, 2);
        assertEquals(View.VISIBLE, album.findViewById(R.id.btn_pick).getVisibility());
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The album pick is started for a result with request code 2.
        assertEquals(2, pick.requestCode);
        // Each RESULT_OK carrying a file Uri adds one row, so the count goes from 1 to 2 after the
        // second pick.
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertEquals(1, ((LinearLayout) album.findViewById(R.id.photo_list)).getChildCount());
        album.findViewById(R.id.btn_pick).performClick();
        pick = shadowOf(album).getNextStartedActivityForResult();
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertEquals(2, ((LinearLayout) album.findViewById(R.id.photo_list)).getChildCount());

        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PictureTakerActivity camera = open(2, null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera's part: it writes a 30x30 JPEG into cacheDir/temp under the
        // last path segment of the output Uri.
        File file = jpeg(new File(new File(camera.getCacheDir(), "temp"), out.getLastPathSegment()), 30, 30);
        // The camera result carries no data, so the activity must take the photo from the output
        // file it chose.
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        camera.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList(file.getPath()),
                shadowOf(camera).getResultIntent().getStringArrayListExtra("result_params_selected_paths"));
    }

    @Test
    public void multiPhotoSelectionReturnsEveryChosenPath() throws IOException {
        // Method 3 starts another PictureTakerActivity for a result with request code 3.
        PictureTakerActivity act = open(1, null, 3);
        ShadowActivity.IntentForResult select = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(3, select.requestCode);
        assertEquals(PictureTakerActivity.class.getName(), select.intent.getComponent().getClassName());
        String a = photo().getPath();
        String b = jpeg(new File(act.getFilesDir(), "b.jpg"), 10, 10).getPath();
        // The child's list of paths becomes the selection, and confirm returns it in the same
        // order, a before b.
        shadowOf(act).receiveResult(select.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result_params_selected_paths", new ArrayList<>(Arrays.asList(a, b))));
        act.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList(a, b),
                shadowOf(act).getResultIntent().getStringArrayListExtra("result_params_selected_paths"));
    }

    @Test
    public void missingCameraPermissionDialogClosesThePage() throws IOException {
        PictureTakerActivity act = open(3, photo().getPath(), 0);
        // Robolectric's PackageManager grants every permission the manifest asks for.
        shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName()).requestedPermissions =
                new String[0];
        // selectCameraManager is called directly, with the camera permission no longer requested
        // by the app.
        act.selectCameraManager();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(act.getString(R.string.str_camera_manager_fail),
                shadowOf(dialog).getMessage().toString());
        // Pressing the dialog's positive button dismisses it and finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(act.isFinishing());
    }
}
