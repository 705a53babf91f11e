/*
 * Drives ui$$Binder through its invoke entry point under Robolectric, one JavaScript method name
 * at a time. It checks the returned string, the callback's answers, the calls made on the page,
 * and the EventBus events posted. It also checks Android effects such as started intents, dialogs,
 * toasts, clipboard and log files. setUp injects a fresh binder and builds an Activity and a
 * dynamic Proxy that serves as both the page's UIDelegate and its web api. The helpers ok, code
 * and answered read results, and next and idle read intents and run queued main-thread work. Tests
 * that change shared state, such as the channel, sign-in, the ARouter context or the request host,
 * restore it when done.
 */
package com.yy.mobile.plugin.pluginunionmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.live.basic.LiveRoomState;
import com.yy.mobile.EventBus;
import com.yy.mobile.host.HostPage;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.FeedbackServerStandIn;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.feedback.FeedBackActivity;
import com.yy.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;
import com.yymobile.core.statistic.StatisticCore;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiBinderTest {
    /**
     * A small JSON parameter that handlers pass on unchanged, so assertions can look for its exact
     * text in calls, events and intents.
     */
    private static final String P = "{\"id\":7}";
    /**
     * Every string any callback received, in order. The binder's own answers arrive wrapped in
     * single quotes.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * What the handlers asked of the page proxy: the method name, plus a space and the first
     * argument when that argument exists and is not a callback.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Each EventBus event, recorded as its simple class name followed by its public field values,
     * filled by the subscription made in setUp.
     */
    private final List<String> events = new ArrayList<>();
    private Activity page;
    private ui$$Binder binder;
    /**
     * Passed to every invoke. Tests replace it to take the page away.
     */
    private UiJsParam js;
    private Disposable sub;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so handlers that need an
        // Activity context can show dialogs and start pages from it.
        page = Robolectric.buildActivity(Activity.class).setup().get();
        binder = new ui$$Binder();
        // inject registers the method names. A binder without it contains none of them, as
        // unknownNamesListAndBadParams checks.
        binder.inject();
        // the page: its UIDelegate and web api, recording what the handlers ask of them and
        // answering with the method's name through a callback it is handed
        Object fake = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UIDelegate.class, IJsSupportWebApi.class}, (p, m, a) -> {
                    // Calls with no arguments, and calls whose first argument is the callback, are
                    // recorded as the bare name.
                    calls.add(m.getName() + (a != null && !(a[0] instanceof IApiModule.ApiCallback) ? " " + a[0] : ""));
                    // The last argument is taken as the callback. Answering it with the method
                    // name lets tests tell a page's answer apart from the binder's quoted JSON.
                    if (a != null && a[a.length - 1] instanceof IApiModule.ApiCallback) {
                        ((IApiModule.ApiCallback) a[a.length - 1]).invokeCallback(m.getName());
                    }
                    // Methods declared boolean answer false, and every other method answers null.
                    return m.getReturnType() == boolean.class ? false : null;
                });
        js = new UiJsParam(page, (UIDelegate) fake, fake);
        // Registering for Object.class sees every posted event. getFields reads only public
        // fields, so events without any are recorded as the bare class name.
        sub = EventBus.getDefault().register(Object.class).subscribe(e -> {
            String s = e.getClass().getSimpleName();
            for (Field f : e.getClass().getFields()) s += " " + f.get(e);
            events.add(s);
        });
    }

    @After
    public void tearDown() {
        // Disposing stops this test's subscriber from recording events posted by later tests.
        sub.dispose();
    }

    private String call(String name, String param) {
        // The callback is answers::add, and the JS parameter is whatever js holds at the moment of
        // the call.
        return binder.invoke(name, param, answers::add, js);
    }

    /** Calls a handler that answers at once; returns its result after checking the callback got it. */
    private JSONObject ok(String name, String param) throws Exception {
        int before = answers.size();
        String result = call(name, param);
        // The sublist check demands exactly one new answer, equal to the returned result in single
        // quotes. A handler that stays silent or answers twice fails here.
        assertEquals(name, Arrays.asList("'" + result + "'"), answers.subList(before, answers.size()));
        JSONObject json = new JSONObject(result);
        assertEquals(name, 0, json.getInt("code"));
        return json;
    }

    private int code(String name, String param) throws Exception {
        // Reads only the returned code and leaves the callback unchecked. This suits handlers that
        // answer late, not at all, or through the page.
        return new JSONObject(call(name, param)).getInt("code");
    }

    private Object answered() throws Exception {
        String last = answers.get(answers.size() - 1);
        // Strips the single quotes around the last answer before reading its data. Used for dialog
        // choices that arrive after the call has returned.
        return new JSONObject(last.substring(1, last.length() - 1)).get("data");
    }

    private String lastEvent() {
        return events.get(events.size() - 1);
    }

    private Intent next() {
        // Takes the next started activity from the Application's shadow and consumes it, so each
        // call to next() sees a later intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void idle() {
        // Runs queued main-looper work. This is needed after dialog button clicks and before
        // checking toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageChromeGoesToTheWebApi() throws Exception {
        // These four pass the callback on to the page, so the only answers are the proxy's method
        // names. The binder adds no quoted JSON of its own.
        String[] answeredByPage = {"setNavigationBar", "setNavigationRightButton", "setTitleWithBackground",
                "setNavigationBarAppearance"};
        for (String n : answeredByPage) {
            assertEquals(n, 0, code(n, P));
        }
        assertEquals(Arrays.asList(answeredByPage), answers);
        ok("setNavigationBarTitle", P);
        for (String n : new String[]{"hideBackBtn", "showBackBtn", "showNobleRightButton", "hideNobleRightButton"}) {
            ok(n, null);
        }
        // The noble-button names map onto page methods with a More suffix, while the others keep
        // their names. hideBackBtn and showBackBtn are recorded without arguments.
        assertEquals(Arrays.asList("setNavigationBar " + P, "setNavigationRightButton " + P, "setTitleWithBackground " + P,
                "setNavigationBarAppearance " + P, "setNavigationBarTitle " + P, "hideBackBtn", "showBackBtn",
                "showNobleRightButtonMore", "hideNobleRightButtonMore"), calls);

        // With neither a delegate nor a web api, handlers that need the page report -1.
        js = new UiJsParam(page, null, null);
        assertEquals(-1, code("setNavigationBarTitle", P));
        assertEquals(-1, code("showBackBtn", null));
    }

    @Test
    public void pageSizeLayoutAgentSettingsAndPullRefresh() throws Exception {
        ok("webHeightPx", "{\"height\":300}");
        ok("setWebviewUA", "{\"ua\":\"yy/1\"}");
        ok("setWebViewSettings", P);
        ok("setPullRefreshEnable", "{\"enable\":false}");
        ok("addClientFilter", P);
        // These two return bare digits instead of a result JSON, 0 and 1 respectively. The calls
        // list shows that each one asks the page's isUsingAsyncWebView.
        assertEquals("0", call("isUsingAsynWebView", null));
        assertEquals("1", call("isClientSupportAsynWebView", null));
        // webHeightPx passes the parsed number, setWebviewUA the "ua" text, and
        // setPullRefreshEnable the parsed boolean. The settings and filter calls receive the raw
        // parameter.
        assertEquals(Arrays.asList("setWebViewHeight 300", "setUserAgent yy/1", "setWebViewSettings " + P,
                "setPullRefreshEnable false", "addClientFilter " + P, "isUsingAsyncWebView", "isUsingAsyncWebView"), calls);

        // Pairs of JS name and event-class prefix. Each container call posts the matching Event
        // carrying the raw parameter; for example, setWebViewWidth is recorded as
        // "SetWebViewWidthEvent {"id":7}".
        String[] container = {"setWebViewWidth", "SetWebViewWidth", "setWebViewHeight", "SetWebViewHeight",
                "setLayout", "SetLayout", "setLayoutPX", "SetLayoutPX", "setPageBackMode", "SetPageBackMode"};
        for (int i = 0; i < container.length; i += 2) {
            ok(container[i], P);
            assertEquals(container[i + 1] + "Event " + P, lastEvent());
        }
    }

    @Test
    public void closingThePagePopupsAndDialogs() throws Exception {
        ok("closeWebDialog", null);
        // closeWebDialog goes to the page, not to the EventBus.
        assertEquals(Arrays.asList("closeWebDialog"), calls);
        ok("closeWebPopupWindow", P);
        assertEquals("CloseWebPopupWindowEvent " + P, lastEvent());
        ok("closeAllWindow", null);
        assertEquals("CloseAllWindowEvent", lastEvent());
        ok("closeWebPage", null);
        // closeWebPage posts the same HideWebPageEvent as hideWebPage.
        assertEquals("HideWebPageEvent", lastEvent());
        ok("hideWebPage", null);
        // Four events in all shows that hideWebPage posted its own event after the one from
        // closeWebPage.
        assertEquals(4, events.size());
        assertEquals("HideWebPageEvent", lastEvent());
        // Only popViewController finishes the Activity; none of the calls above did.
        assertFalse(page.isFinishing());
        ok("popViewController", P);
        assertTrue(page.isFinishing());
    }

    @Test
    public void dialogsAndPickersAnswerWithTheChoice() throws Exception {
        // The action sheet and the picker answer after an item click: the sheet with the item's
        // index, the picker with the item's text.
        call("showActionSheet", "{\"title\":\"t\",\"items\":[\"a\",\"b\"]}");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, answered());
        call("showPicker", "{\"items\":[\"a\",\"b\"]}");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("a", answered());

        call("openOkCancelDialog", "{\"msg\":\"sure?\"}");
        press(DialogInterface.BUTTON_NEGATIVE);
        // openOkCancelDialog answers false for the negative button.
        assertEquals(false, answered());
        call("showThreeButtonDialog", "{\"msg\":\"m\",\"buttons\":[\"x\",\"y\",\"z\"]}");
        press(DialogInterface.BUTTON_NEUTRAL);
        // The three-button dialog reports neutral as 2, the result of subtracting BUTTON_NEUTRAL
        // from BUTTON_POSITIVE.
        assertEquals(2, answered());

        for (String n : new String[]{"showAlertDialog", "showTrueLoveAlertDialog", "showParentsModeDialog"}) {
            int before = answers.size();
            call(n, "{\"msg\":\"hello\"}");
            // These alert dialogs send nothing until the positive button is pressed. They then
            // send one code-0 result with null data.
            assertEquals(n, before, answers.size());
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(n, "'{\"code\":0,\"msg\":\"\",\"data\":null}'", answers.get(before));
        }

        ok("showProgressWindow", "{\"msg\":\"wait\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // "show":false hides the progress window opened by the previous call.
        ok("showProgressWindow", "{\"show\":false}");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must already be showing, so a handler that failed to show it fails here
        // rather than at the click.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    @Config(qualifiers = "w600dp-h400dp-land-xhdpi")
    public void screenSizeAndOrientation() throws Exception {
        // The qualifiers fix a 600x400 dp landscape screen at xhdpi, a density of 2. getScreenSize
        // answers in dp, and the PX variants double both sides to 1200x800.
        assertEquals("{\"width\":600,\"height\":400}", ok("getScreenSize", null).get("data").toString());
        String px = "{\"width\":1200,\"height\":800}";
        assertEquals(px, ok("getScreenSizePX", null).get("data").toString());
        assertEquals(px, ok("screenWidthHeight", null).get("data").toString());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, ok("getOrientation", null).getInt("data"));
    }

    @Test
    public void copyTextPutsItOnTheClipboard() throws Exception {
        // The text goes onto the Activity's clipboard as the first item of the primary clip.
        ok("copyText", "{\"text\":\"房间 123\"}");
        ClipboardManager cm = page.getSystemService(ClipboardManager.class);
        assertEquals("房间 123", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void packagesSettingsDownloadAndShare() throws Exception {
        // checkIsInstall answers with a boolean data field: true for this app's own package and
        // false for a package that is not installed.
        assertEquals(true, ok("checkIsInstall", "{\"packageName\":\"" + page.getPackageName() + "\"}").get("data"));
        assertEquals(false, ok("checkIsInstall", "{\"packageName\":\"com.not.there\"}").get("data"));

        ok("openSettings", null);
        // openSettings opens the app's details screen, identified by a "package:" data URI.
        // openNotificationPermission names the package in an extra instead.
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getDataString());
        ok("openNotificationPermission", null);
        assertEquals(page.getPackageName(), next().getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The data field is the DownloadManager id, which is used to look up the queued request
        // and its URI.
        long id = ok("downLoadAndOpen", "{\"url\":\"https://example.com/a.apk\"}").getLong("data");
        DownloadManager dm = page.getSystemService(DownloadManager.class);
        assertEquals("https://example.com/a.apk", shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());

        ok("share", "{\"title\":\"t\",\"text\":\"来看\",\"url\":\"https://example.com\"}");
        // share starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent. Its EXTRA_TEXT is
        // "text" and "url" joined by a space.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("来看 https://example.com", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pagesOpenByRouteIntentOrSmall() throws Exception {
        // goto's callback is not checked here, only its returned code and the FeedBackActivity it
        // starts. That activity is then built from the intent to show that its title bar exists.
        assertEquals(0, new JSONObject(call("goto", "{\"uri\":\"/PersonalCenter/Feed_Back\"}")).getInt("code"));
        Intent feedback = next();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(FeedBackActivity.class, feedback).setup().get().findViewById(R.id.title_bar));

        ok("gotoBrowser", "{\"url\":\"https://example.com\"}");
        assertEquals("https://example.com", next().getDataString());

        // The "method" value is copied into take_photo_method_key. openCameraOrAlbumCommon with no
        // method gives 2, and openCameraOrAlbumForUrl sets act_style_key to 1.
        ok("openCameraOrAlbum", "{\"method\":1}");
        Intent taker = next();
        assertEquals(PictureTakerActivity.class.getName(), taker.getComponent().getClassName());
        assertEquals(1, taker.getIntExtra("take_photo_method_key", 0));
        ok("openCameraOrAlbumCommon", "{}");
        assertEquals(2, next().getIntExtra("take_photo_method_key", 0));
        ok("openCameraOrAlbumForUrl", null);
        assertEquals(1, next().getIntExtra("act_style_key", 0));

        ok("queryDailyCommission", P);
        // queryDailyCommission's intent carries its route as a "route" extra.
        assertEquals("/Wallet/DailyCommission", next().getStringExtra("route"));
        // ARouter keeps the Application it was first started with (on a device, the only one)
        Field arouterContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        arouterContext.setAccessible(true);
        // next() reads the activities started on this test's Application, so ARouter's context is
        // set to that Application before the ARouter-routed calls below.
        arouterContext.set(null, RuntimeEnvironment.getApplication());
        ok("showExchangeRedDiamondPage", null);
        assertEquals("/Wallet/ExchangeRedDiamond", next().getStringExtra("route"));
        ok("toJSSupportedWebView", "{\"url\":\"https://example.com/w\"}");
        assertEquals("https://example.com/w", next().getStringExtra("url"));
        ok("previewPhoto", "{\"url\":\"file:///sdcard/a.png\"}");
        assertEquals("image/*", next().getType());

        ok("launchLivePlugin", P);
        Intent live = next();
        assertEquals("LIVE_PLUGIN_START", live.getAction());
        // launchLivePlugin starts a LIVE_PLUGIN_START intent that holds the whole raw parameter in
        // "params".
        assertEquals(P, live.getStringExtra("params"));
        // gotoPayOneOrder returns null instead of a result JSON, yet it still starts a
        // PLAY_TOGETHER_START intent carrying the "categoryId" value.
        assertNull(call("gotoPayOneOrder", "{\"categoryId\":\"3\"}"));
        Intent order = next();
        assertEquals("PLAY_TOGETHER_START", order.getAction());
        assertEquals("3", order.getStringExtra("categoryId"));
    }

    @Test
    public void hostPagesOpenWithTheirRouteAndExtras() throws Exception {
        ok("queryYbHistory", P);
        Intent wallet = next();
        // These routes open HostPage, which shows its "route" extra as text in its content view.
        // The report route also carries "uid" as a long.
        assertEquals(HostPage.class.getName(), wallet.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(HostPage.class, wallet).setup().get().findViewById(android.R.id.content);
        assertEquals("route: /Wallet/YbHistory\n", ((TextView) content.getChildAt(0)).getText().toString());
        ok("showReportView", "{\"uid\":5}");
        Intent report = next();
        assertEquals(HostPage.class.getName(), report.getComponent().getClassName());
        assertEquals("/Report/ReportView", report.getStringExtra("route"));
        assertEquals(5, report.getLongExtra("uid", 0));
    }

    @Test
    public void liveRoomRequestsReachTheEventBus() throws Exception {
        // Pairs of JS name and event-class prefix. These events have no public fields, so the
        // record is the bare class name.
        String[] bare = {"closeWeekStarWeb", "CloseWeekStarWeb", "pkCloseRight", "PkCloseRight",
                "ys_showTopWebView", "YsShowTopWebView", "ys_closeTopWebView", "YsCloseTopWebView",
                "onCloseTaskWebDialog", "CloseTaskWebDialog", "showApplyTreasureDialog", "ShowApplyTreasureDialog"};
        // Pairs whose event is recorded with the raw parameter as its only field value.
        String[] withParam = {"closeActWindow", "CloseActWindow", "showAct", "ShowAct", "openActWindow", "OpenActWindow",
                "onRefreshTaskSystem", "RefreshTaskSystem", "enableShakeService", "EnableShakeService",
                "switchShakeService", "SwitchShakeService", "startDisplay", "StartDisplay",
                "onOrderStatusChange", "OrderStatusChange", "playAnimation", "PlayAnimation",
                "commitDailyCommission", "CommitDailyCommission", "commitCommissionRecording", "CommitCommissionRecording",
                "showChuanYunJianBroadcast", "ShowChuanYunJianBroadcast", "buyAtmosphereLampSuccess", "BuyAtmosphereLampSuccess",
                "enableGoBackAndCloseModal", "EnableGoBackAndCloseModal", "closeGiftPk", "CloseGiftPk",
                "onCompetitionAction", "CompetitionAction", "showWebPopupWindow", "ShowWebPopupWindow",
                "startMonitor", "StartMonitor", "ys_channelChange", "YsChannelChange"};
        for (int i = 0; i < bare.length; i += 2) {
            ok(bare[i], null);
            assertEquals(bare[i + 1] + "Event", lastEvent());
        }
        for (int i = 0; i < withParam.length; i += 2) {
            ok(withParam[i], P);
            assertEquals(withParam[i + 1] + "Event " + P, lastEvent());
        }
        // these three do not answer the callback
        String[] silent = {"setLiveRoomTip", "SetLiveRoomTip", "showTreasureBoxRedPoint", "ShowTreasureBoxRedPoint",
                "onStartUpYearPk", "StartUpYearPk"};
        for (int i = 0; i < silent.length; i += 2) {
            assertEquals(0, code(silent[i], P));
            // Each of these returns code 0 and posts its event with the raw parameter, without
            // calling the callback.
            assertEquals(silent[i + 1] + "Event " + P, lastEvent());
        }
        // The 6 bare pairs and 19 parameter pairs give 25 answers. This also proves the three
        // silent handlers added none.
        assertEquals((bare.length + withParam.length) / 2, answers.size());
    }

    @Test
    public void channelAndLiveRoomValues() throws Exception {
        // Outside a channel the three channel queries report -1, while isMinLive still succeeds.
        assertEquals(-1, code("channeltype", null));
        assertEquals(-1, code("channelid", null));
        assertEquals(-1, code("channeltoken", null));
        assertEquals(0, code("isMinLive", null));
        // isMinLive's callback receives a JSON-quoted string holding {"isMinLive":"0"}, instead of
        // the single-quoted result the other handlers send.
        assertEquals("\"{\\\"isMinLive\\\":\\\"0\\\"}\"", answers.get(answers.size() - 1));

        // joinChannel and the LiveRoomState statics give each query a known value. The finally
        // block restores them so later tests start outside a channel.
        CoreManager.getChannelCore().joinChannel(10, 20, "tpl", null);
        LiveRoomState.videoMode = 3;
        LiveRoomState.auxiliaryVideoViewFrame.set(1, 2, 3, 4);
        try {
            assertEquals("tpl", ok("channeltype", null).getString("data"));
            JSONObject ids = ok("channelid", null).getJSONObject("data");
            assertEquals(10, ids.getLong("topSid"));
            assertEquals(20, ids.getLong("subSid"));
            assertEquals("0:10:20", ok("channeltoken", null).getString("data"));
            call("isMinLive", null);
            assertEquals("\"{\\\"isMinLive\\\":\\\"1\\\"}\"", answers.get(answers.size() - 1));
            assertEquals(3, ok("getCurrentVideoMode", null).getInt("data"));
            assertEquals("{\"left\":1,\"top\":2,\"right\":3,\"bottom\":4}",
                    ok("getAuxiliaryVideoViewFrame", null).getJSONObject("data").toString());
            assertEquals(false, ok("isParentMode", null).get("data"));
        } finally {
            CoreManager.getChannelCore().leaveChannel();
            LiveRoomState.videoMode = 0;
            LiveRoomState.auxiliaryVideoViewFrame.setEmpty();
        }
    }

    @Test
    public void signInSignedOutThenSignedIn() throws Exception {
        // Signed out: miuid answers "0", mitoken answers an empty JSON string, getSugToken reports
        // -1 and checkOpenLive reports false.
        assertEquals("0", call("miuid", null));
        assertEquals("\"\"", call("mitoken", null));
        assertEquals(-1, code("getSugToken", null));
        assertEquals(false, ok("checkOpenLive", null).get("data"));
        // Each of these posts a LoginRequestEvent "login". showLoginDialog and showLoginPage carry
        // the parameter and the other two carry null, as the events list below checks.
        String[] asksLogin = {"showLoginDialog", "showNewLoginDialog", "showLoginDialogWithText", "showLoginPage"};
        for (String n : asksLogin) {
            call(n, P); // showLoginPage's answer is left out by the binder: only the callback gets it
        }
        assertEquals("'{\"code\":0,\"msg\":\"\",\"data\":null}'", answers.get(answers.size() - 1));
        // While signed out, these three also ask for sign-in with a null parameter and report -1.
        for (String n : new String[]{"openBindPhone", "txCerticate", "MiWebUri"}) {
            assertEquals(n, -1, code(n, P));
        }
        // Each result call posts a LoginRequestEvent named after its result, carrying the raw
        // parameter, and answers code 0.
        ok("onBindPhoneResult", P);
        ok("onModifyPasswordResult", P);
        ok("onGetBackPasswordResult", P);
        assertEquals(Arrays.asList("LoginRequestEvent login " + P, "LoginRequestEvent login null",
                "LoginRequestEvent login null", "LoginRequestEvent login " + P, "LoginRequestEvent login null",
                "LoginRequestEvent login null", "LoginRequestEvent login null", "LoginRequestEvent bindPhoneResult " + P,
                "LoginRequestEvent modifyPasswordResult " + P, "LoginRequestEvent getBackPasswordResult " + P), events);

        // signIn(42) makes miuid and the token answers depend on 42. signIn(0) in the finally
        // block puts miuid back to "0", as the last assertion checks.
        LoginUtil.signIn(42);
        try {
            events.clear();
            assertEquals("42", call("miuid", null));
            assertEquals("\"token-42\"", call("mitoken", null));
            assertEquals("token-42", ok("getSugToken", null).getString("data"));
            assertEquals(true, ok("checkOpenLive", null).get("data"));
            for (String n : asksLogin) {
                call(n, P);
            }
            ok("openBindPhone", P);
            ok("txCerticate", P);
            // While signed in, the login names post nothing. The events list holds only the
            // "bindPhone" request from openBindPhone and the "certificate" request from
            // txCerticate.
            assertEquals(Arrays.asList("LoginRequestEvent bindPhone " + P, "LoginRequestEvent certificate " + P), events);
            // MiWebUri, now signed in, opens its route the same way goto does.
            ok("MiWebUri", "{\"uri\":\"/PersonalCenter/Feed_Back\"}");
            assertEquals(FeedBackActivity.class.getName(), next().getComponent().getClassName());
        } finally {
            LoginUtil.signIn(0);
        }
        assertEquals("0", call("miuid", null));
    }

    @Test
    public void payIsNotMadeHere() throws Exception {
        for (String n : new String[]{"payByWX", "payByAli", "YYAnchorCreditPay", "onUnionPayByH5OrderId"}) {
            // Each of the four pay names reports -1 for this order parameter.
            assertEquals(n, -1, code(n, "{\"orderId\":\"o1\"}"));
        }
        assertEquals("false", call("isSupportWXPay", null));
        assertEquals("true", call("isSupportAliPay", null));
        assertEquals(0, code("hjbCallSuccess", P));
        assertEquals(0, code("onShortCutPayDialog", P));
        // onShortCutPayDialog is the only one of these that reaches the page. Its answer is the
        // proxy's method name, which shows that the page received the callback.
        assertEquals(Arrays.asList("onShortCutPayDialog " + P), calls);
        assertEquals("onShortCutPayDialog", answers.get(answers.size() - 1));
    }

    @Test
    public void feedbackFromThePageReachesTheServer() throws Exception {
        FeedbackServerStandIn server = new FeedbackServerStandIn();
        // The host property points RequestManager's uploads at the local server's address until
        // the finally block clears it.
        System.setProperty(RequestManager.HOST_PROPERTY, server.getAddress());
        try {
            assertEquals(0, code("submitFeedBack", "{\"content\":\"页面打不开\",\"contact\":\"qq 1\"}"));
            // take(20) waits for an upload, bounded by its argument, and assertNotNull fails if
            // none came.
            FeedbackServerStandIn.Upload upload = server.take(20);
            assertNotNull(upload);
            assertEquals("/userFeedback", upload.path);
            // The "nyy" form field holds JSON whose data object carries "feedback" and
            // "contactInfo", taken from the page's "content" and "contact".
            JSONObject data = new JSONObject(upload.field("nyy")).getJSONObject("data");
            assertEquals("页面打不开", data.getString("feedback"));
            assertEquals("qq 1", data.getString("contactInfo"));
        } finally {
            server.stop();
            System.clearProperty(RequestManager.HOST_PROPERTY);
        }
    }

    @Test
    public void toastShowsTheMessage() throws Exception {
        ok("toast", "{\"msg\":\"已关注\"}");
        // idle lets the queued toast show before it is read.
        idle();
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        // Without "duration" the toast is long, and "duration":0 makes it short.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        ok("toast", "{\"msg\":\"短\",\"duration\":0}");
        idle();
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        ok("onExchangeSuccessToast", null);
        idle();
        // onExchangeSuccessToast shows a fixed message and takes no parameter.
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hdidIsTheStatisticCoresId() {
        String hdid = JSONObject.quote(CoreManager.getCore(StatisticCore.class).getHdid());
        // hdid answers with the StatisticCore id as a JSON string. It sends the same text,
        // single-quoted, as this test's first callback answer.
        assertEquals(hdid, call("hdid", null));
        assertEquals("'" + hdid + "'", answers.get(0));
    }

    @Test
    public void pageLogIsWrittenToTheLogFile() throws Exception {
        ok("onOutputPageLog", "{\"log\":\"page ready\"}");
        ok("webViewLog", null);
        String log = "";
        // Concatenates every file in the log directory, so the check does not depend on which file
        // holds the entry.
        for (File f : Logger.getLogDir().listFiles()) log += new String(Files.readAllBytes(f.toPath()), "UTF-8");
        // The page's "log" text is expected under an OnOutputPageLog tag after webViewLog has
        // flushed.
        assertTrue(log, log.contains("OnOutputPageLog: {\"log\":\"page ready\"}\n"));
    }

    @Test
    public void unknownNamesListAndBadParams() throws Exception {
        // A binder that was never injected contains nothing, not even goto.
        assertFalse(new ui$$Binder().contains("goto"));
        for (String n : new String[]{"goto", "checkOpenLive", "MiWebUri", "ys_channelChange"}) {
            assertTrue(n, binder.contains(n));
        }
        // Names are case-sensitive: MiWebUri exists, but miWebUri does not and gives the error
        // string. A null name returns null.
        assertFalse(binder.contains("miWebUri"));
        assertEquals("error:not match the method", call("miWebUri", P));
        assertNull(call(null, P));
        // Unparseable JSON makes each of these handlers report -1 instead of throwing out of
        // invoke.
        for (String n : new String[]{"goto", "webHeightPx", "copyText", "showActionSheet", "showPicker",
                "openOkCancelDialog", "checkIsInstall", "share", "toast", "submitFeedBack", "MiWebUri"}) {
            assertEquals(n, -1, code(n, "{bad"));
        }
    }

    @Test
    public void crossProcessCallsRunInTheDelegatesActivity() throws Exception {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        List<Activity> ranIn = new ArrayList<>();
        // The cross-process parameter hands the call to this lambda, which runs it in another
        // Activity. invoke itself returns null, and the result comes only through the callback.
        BaseCrossProcessApiParam cross = new BaseCrossProcessApiParam(RuntimeEnvironment.getApplication(), m -> {
            ranIn.add(other);
            m.onExecuteJsMethod(other);
        });
        assertNull(binder.invoke("openSettings", null, answers::add, cross));
        assertEquals(Arrays.asList(other), ranIn);
        assertEquals("'{\"code\":0,\"msg\":\"\",\"data\":null}'", answers.get(0));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());

        // without a delegate the handler gets the call's own context, here not an Activity
        String noDelegate = binder.invoke("openSettings", null, answers::add,
                new BaseCrossProcessApiParam(RuntimeEnvironment.getApplication(), null));
        // The Application context is not an Activity, so openSettings reports -1 here.
        assertEquals(-1, new JSONObject(noDelegate).getInt("code"));
    }

    @Test
    public void releaseReachesLifecycleHandlers() throws Exception {
        // Releasing a separate binder first does not stop the injected binder from showing the
        // progress window.
        new ui$$Binder().release();
        ok("showProgressWindow", "{\"msg\":\"wait\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        binder.release();
        // release on the binder that opened the progress window dismisses it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
