/*
 * Robolectric tests for the feedback page and its upload path. Each test starts the
 * FeedbackServerStandIn and points RequestManager at it through a system property, and tearDown
 * undoes both. Most tests open the page through its ARouter route and then drive views directly:
 * typing, picking an album image, and using the date and time pickers and the send button. The
 * upload tests then read what the server received: the JSON form field and the zipped file part.
 * The last two tests call LogUploadTaskCompat and the Spdt flavour lookup without opening the
 * page.
 */
package com.yy.mobile.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.unionyy.mobile.spdt.Spdt;
import com.unionyy.mobile.spdt.annotation.PrimaryFlavor;
import com.unionyy.mobile.spdt.annotation.SecondaryFlavor;
import com.yy.mobile.http.FeedbackServerStandIn;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.statistic.IStatisticCore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedbackServerStandIn server;
    private FeedBackActivity page;

    @Before
    public void setUp() throws IOException {
        server = new FeedbackServerStandIn();
        // Set before any request is built, so every feedback request in the test goes to the local
        // server's address.
        System.setProperty(RequestManager.HOST_PROPERTY, server.getAddress());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property and resetting Spdt to a plain Object keeps a later test from
        // reaching a stopped server or inheriting the flavour set by appIdFollowsHostFlavour.
        System.clearProperty(RequestManager.HOST_PROPERTY);
        Spdt.init(new Object());
    }

    /** Opens the page by its route, as the host does. */
    private void open() {
        // Navigation needs a started activity. The intent the route produced is then read from the
        // host's shadow and used to build the page, so the page gets the same extras a real launch
        // would.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/PersonalCenter/Feed_Back").navigation(host);
        page = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private View view(int id) {
        return page.findViewById(id);
    }

    private void type(String text) {
        ((TextView) view(R.id.et_feedback_content)).setText(text);
    }

    private int sendBg() {
        // Compares the drawable resource id the background was inflated from. This is how the
        // enabled and disabled send button are told apart.
        return shadowOf(view(R.id.btn_send_feedback).getBackground()).getCreatedFromResId();
    }

    private File image(String name, long size) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 4x4 PNG, so the file decodes as an image before its length is changed.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With size 0 the file keeps its natural PNG length. Otherwise it is padded to exactly
        // size bytes, e.g. 5 * 1024 * 1024 + 1 = 5,242,881 bytes, one byte over the 5 MiB limit.
        if (size > 0) {
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
                raf.setLength(size);
            }
        }
        return f;
    }

    private void pick(File f) {
        view(R.id.iv_add_image).performClick();
        // The page must have asked for an ACTION_PICK result. That same intent is answered with
        // RESULT_OK and the file's URI, as an album app would answer.
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private String toast() {
        // Toasts are posted to the main looper, so it must be idled before the latest toast text
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void titleInputAndPickers() {
        open();
        SimpleTitleBar bar = (SimpleTitleBar) view(R.id.title_bar);
        assertEquals("意见反馈", ((TextView) bar.getChildAt(1)).getText().toString());

        // Four characters keep send disabled and five enable it, which fixes the minimum at 5. The
        // counter shows the length over the 200 limit.
        type("abcd");
        assertEquals("4/200", ((TextView) view(R.id.tv_input_size_hit)).getText().toString());
        assertEquals(R.drawable.btn_feedback_disable, sendBg());
        type("abcde");
        assertEquals("5/200", ((TextView) view(R.id.tv_input_size_hit)).getText().toString());
        assertEquals(R.drawable.btn_feedback_enable, sendBg());
        // Input ending in a surrogate pair is rejected as a whole: the field ends up empty, not
        // just stripped of the pair.
        type("ab\uD83D\uDE00");
        assertEquals("", ((TextView) view(R.id.et_feedback_content)).getText().toString());

        TextView date = (TextView) view(R.id.meipai_feedback_date);
        String today = date.getText().toString();
        date.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // January 1 of next year lies in the future, so the page toasts an error and keeps the old
        // date text.
        datePicker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("您设置的时间有误", toast());
        assertEquals(today, date.getText().toString());

        view(R.id.meipai_feedback_time).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(0, 0);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("0时0分", ((TextView) view(R.id.meipai_feedback_time)).getText().toString());
        // Moving the stored year forward makes any time on that date lie in the future. Picking
        // 1:01 is then refused and the label keeps the earlier 0:00 value.
        page.setYear(page.getYear() + 1);
        view(R.id.meipai_feedback_time).performClick();
        timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(1, 1);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("0时0分", ((TextView) view(R.id.meipai_feedback_time)).getText().toString());

        // Child 0 of the title bar acts as back: clicking it finishes the page. Child 1 holds the
        // title text.
        bar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void albumImageRules() throws IOException {
        open();
        // Passing 0 keeps the PNG small, so it is accepted. It fills the only slot and hides the
        // add button.
        pick(image("a.png", 0));
        assertEquals(View.VISIBLE, view(R.id.fl_image1).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_add_image).getVisibility());
        view(R.id.fl_image1).performClick();
        assertEquals(View.VISIBLE, view(R.id.feedback_image_preview).getVisibility());
        view(R.id.feedback_image_preview).performClick();
        assertEquals(View.GONE, view(R.id.feedback_image_preview).getVisibility());

        // A second pick while a slot is filled only toasts the one-image limit.
        pick(image("b.png", 0));
        assertEquals("最多可上传1张", toast());

        view(R.id.iv_del_image1).performClick();
        assertEquals(View.GONE, view(R.id.fl_image1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_add_image_tips).getVisibility());

        // After the delete, the oversized file is refused by size and the slot stays hidden.
        pick(image("big.png", 5 * 1024 * 1024 + 1));
        assertEquals("图片大小需小于5M", toast());
        assertEquals(View.GONE, view(R.id.fl_image1).getVisibility());
    }

    @Test
    public void sendRefusedWhenShortOrWithoutPhonePermission() throws InterruptedException {
        open();
        type("abcd");
        view(R.id.btn_send_feedback).performClick();
        // Too-short text only toasts and leaves the page open.
        assertEquals("填写字数需大于等于5", toast());
        assertFalse(page.isFinishing());

        type("abcdef");
        view(R.id.btn_send_feedback).performClick();
        // Without READ_PHONE_STATE the page toasts and finishes. The null from take(1) confirms
        // that no upload reached the server.
        assertEquals("反馈异常，需要您的手机识别码权限，请前往设置打开", toast());
        assertTrue(page.isFinishing());
        assertNull(server.take(1));
    }

    @Test
    public void sendUploadsToFeedbackServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the page opens, so the send passes the phone-identity
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        open();
        File img = image("shot.png", 0);
        pick(img);
        type("直播间卡顿严重");
        ((TextView) view(R.id.et_feedback_contact)).setText("qq 10001");
        view(R.id.btn_send_feedback).performClick();
        assertEquals("正在提交反馈，请不要退出App", toast());
        assertTrue(page.isFinishing());

        FeedbackServerStandIn.Upload upload = server.take(20);
        assertNotNull(upload);
        assertEquals("/userFeedback", upload.path);
        // The hdid header must match what the statistic core reports for this device.
        assertEquals(ICoreManagerBase.getCore(IStatisticCore.class).getHdid(), upload.headers.getFirst("hdid"));
        JSONObject nyy = new JSONObject(upload.field("nyy"));
        // the default flavour's app id is empty: the placeholder stays
        assertEquals("YOUR_FEEDBACK_APP_ID", nyy.getString("appId"));
        JSONObject data = nyy.getJSONObject("data");
        // The server receives the typed text followed by the problem-time label, not the raw input
        // alone.
        assertTrue(data.getString("feedback").startsWith("直播间卡顿严重 用户填写的问题时间："));
        assertEquals("qq 10001", data.getString("contactInfo"));
        assertEquals("UFB", data.getString("reportType"));

        List<String> packed = new ArrayList<>();
        // The file part is a zip archive; the picked image must be one of its entries, listed by
        // name. The entry list is used as the failure message.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(upload.parts.get("file")))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) packed.add(e.getName());
        }
        assertTrue(packed.toString(), packed.contains(img.getName()));
    }

    @Test
    public void serverDownFailsAndDeletesPack() throws Exception {
        // Stopping the server first makes the upload fail at the network step.
        server.stop();
        BlockingQueue<FeedbackData.FeedbackStatusListener.FailReason> fails = new LinkedBlockingQueue<>();
        FeedbackData feedback = new FeedbackData("卡顿", "", "", null, null, new FeedbackData.FeedbackStatusListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(FailReason reason) {
                fails.add(reason);
            }
        });
        LogUploadTaskCompat.INSTANCE.startUpload(feedback, true);
        // onFail may arrive on another thread, so the blocking queue waits up to 20 seconds for
        // the reason.
        assertEquals(FeedbackData.FeedbackStatusListener.FailReason.UploadFail, fails.poll(20, TimeUnit.SECONDS));
        File packDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logpack");
        // The pack may be deleted after onFail fires, so this polls up to 100 times at 50 ms
        // (about 5 s) before asserting the logpack directory is empty.
        for (int i = 0; i < 100 && packDir.list().length > 0; i++) Thread.sleep(50);
        assertEquals(0, packDir.list().length);
    }

    @Test
    public void appIdFollowsHostFlavour() {
        Spdt.init(new PrimaryFlavor());
        assertTrue(Spdt.of(SpdtFeedbackAppId.class) instanceof PrimaryFeedbackAppId);
        Spdt.init(new SecondaryFlavor());
        assertTrue(Spdt.of(SpdtFeedbackAppId.class) instanceof SecondaryFeedbackAppId);
        // Any object that is neither flavour marker falls back to DefaultFeedbackAppId. That is
        // the flavour the upload test expects, with its placeholder appId.
        Spdt.init(new Object());
        assertTrue(Spdt.of(SpdtFeedbackAppId.class) instanceof DefaultFeedbackAppId);
    }
}
