/*
 * Tests ChannelModule, which a page calls with a method name and a JSON parameter, against real
 * BaseChannelCore and MediaCore instances in CoreManager, with user 7 signed in. The callback
 * records pushed events as "name data" strings and keeps the last confirm listener. answers
 * collects what the module hands to the page callback, while call's return value is the
 * synchronous answer. Tests check the core's channel state, the pushed events and both kinds of
 * answer. tearDown unbinds the module and signs out, so its event subscriptions do not reach the
 * next test.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.MultiDeviceKickEvent;
import com.yy.mobile.sdkwrapper.yylive.events.ChannelMessageEvent;
import com.yy.mobile.sdkwrapper.yylive.events.ConnectFailedEvent;
import com.yy.mobile.sdkwrapper.yylive.events.KickOffMicMessage;
import com.yy.mobile.sdkwrapper.yylive.events.SqueezedOutEvent;
import com.yy.mobile.ui.webactivity.webviewbussiness.DialogListener;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yymobile.core.CoreManager;
import com.yymobile.core.basechannel.BaseChannelCore;
import com.yymobile.core.basechannel.MultiKickInfo;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.media.MediaCore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChannelModuleTest {
    /**
     * The quoted success answer: code 0 and an empty message.
     */
    private static final String OK = "'{\"code\":0,\"message\":\"\"}'";
    private final List<String> events = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    private DialogListener confirm;
    private BaseChannelCore core;
    private ChannelModule module;

    @Before
    public void setUp() {
        core = new BaseChannelCore();
        CoreManager.register(core);
        CoreManager.register(new MediaCore());
        LoginUtil.signIn(7);
        module = new ChannelModule(new ChannelModule.ChannelCallback() {
            @Override
            public void onEvent(String event, JSONObject data) {
                events.add(event + " " + data);
            }

            @Override
            public void showConfirm(String msg, DialogListener listener) {
                confirm = listener;
            }
        });
    }

    @After
    public void tearDown() {
        module.onEventUnBind();
        LoginUtil.signIn(0);
    }

    private String call(String method, String param) {
        // Returns the synchronous result; the module's asynchronous answers go to answers.
        return module.invoke(method, param, answers::add);
    }

    /**
     * Taking also clears, so each assertion sees only the events since the previous take.
     */
    private List<String> takeEvents() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    @Test
    public void joinMovesSubChannelAnswersInfoAndLeaves() {
        // Joining returns null and puts the core in top sid 100. It also pushes a mic-state event
        // with maixuState 1 and time 0.
        assertNull(call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"5\"}"));
        assertEquals(100, core.getCurrentChannelInfo().topSid);
        assertEquals(Arrays.asList("micStateChanged {\"maixuState\":1,\"maixuTime\":0}"), takeEvents());

        // A join to the same sid with another subsid only pushes subChannelChanged.
        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"6\"}");
        assertEquals(Arrays.asList("subChannelChanged {\"sid\":\"100\",\"subsid\":\"6\"}"), takeEvents());
        // getChannelInfo both returns the quoted subsid and gives it to the page callback.
        assertEquals("'{\"subsid\":\"6\"}'", call("getChannelInfo", null));

        call("leaveChannel", null);
        assertEquals(ChannelState.No_Channel, core.getChannelState());
        assertEquals("'{\"subsid\":\"\"}'", call("getChannelInfo", null));
        // Besides the two info answers, leaving gives the page one OK.
        assertEquals(Arrays.asList("'{\"subsid\":\"6\"}'", OK, "'{\"subsid\":\"\"}'"), answers);
    }

    @Test
    public void emptyOrBadJoinParamJoinsNothingAndSidZeroIsAnError() {
        // An empty or unparsable parameter is dropped with no event and no join.
        call("joinChannel", "");
        call("joinChannel", "not json");
        assertEquals(ChannelState.No_Channel, core.getChannelState());
        assertTrue(events.isEmpty());

        // With no sid, the sid is taken as 0 and reported as code 1 "invalid sid", with no answer
        // to the page.
        call("joinChannel", "{\"subsid\":\"3\"}");
        assertEquals(ChannelState.No_Channel, core.getChannelState());
        assertEquals(Arrays.asList("errorInfo {\"code\":1,\"message\":\"invalid sid\"}"), takeEvents());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void micQueueAndStateReachThePage() {
        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"1\"}");
        takeEvents();
        // Queueing adds the signed-in user 7 to the mic queue and pushes the queue and mic state.
        call("joinMaixu", null);
        assertEquals(Arrays.asList("maiXuChanged {\"uidlist\":[{\"uid\":\"7\"}]}",
                "micStateChanged {\"maixuState\":1,\"maixuTime\":0}"), takeEvents());

        // Half a minute on the main looper's clock shows up as maixuTime 30, so the time is
        // counted in seconds.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertNull(call("getMicStateTime", null));
        assertEquals(Arrays.asList("micStateChanged {\"maixuState\":1,\"maixuTime\":30}"), takeEvents());

        MediaCore media = CoreManager.getMediaCore();
        assertTrue(media.isMicEnabled()); // this user holds the first mic
        call("closeMic", null);
        assertFalse(media.isMicEnabled());
        call("openMic", null);
        assertTrue(media.isMicEnabled());
        // A second joinMaixu is reported as error code 2.
        call("joinMaixu", null);
        assertEquals(Arrays.asList("errorInfo {\"code\":2,\"message\":\"加入麦序失败\"}"), takeEvents());
        assertEquals(Arrays.asList(OK, OK, OK, OK), answers);

        LoginUtil.signIn(8); // a mic-state update for a user who does not hold the first mic closes it
        call("getMicStateTime", null);
        assertFalse(media.isMicEnabled());
    }

    @Test
    public void noChannelAndDisabledMicAreReportedOnJoinMaixu() {
        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"1\"}");
        call("leaveChannel", null);
        takeEvents();
        // After leaving, joinMaixu reports code 1 "not in a channel".
        call("joinMaixu", null);
        assertEquals(Arrays.asList("errorInfo {\"code\":1,\"message\":\"not in a channel\"}"), takeEvents());

        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"1\"}");
        takeEvents();
        // With the channel's mic disabled, joinMaixu pushes two code 2 errors: the mode message,
        // then the join failure.
        core.getCurrentChannelInfo().isDisableMic = true;
        call("joinMaixu", null);
        assertEquals(Arrays.asList("errorInfo {\"code\":2,\"message\":\"当前模式不能说话\"}",
                "errorInfo {\"code\":2,\"message\":\"加入麦序失败\"}"), takeEvents());
    }

    @Test
    public void switchVoiceTurnsVoiceOffOnlyForZero() {
        MediaCore media = CoreManager.getMediaCore();
        // Only the string "0" turns voice off; "false" turns it back on.
        assertEquals(JsResultFormatter.format("ok"), call("switchVoice", "{\"enable\":\"0\"}"));
        assertFalse(media.isVoiceEnabled());
        call("switchVoice", "{\"enable\":\"false\"}");
        assertTrue(media.isVoiceEnabled());

        // An empty enable value returns "param error" without calling the page.
        assertEquals(JsResultFormatter.format("param error"), call("switchVoice", "{\"enable\":\"\"}"));
        assertTrue(answers.isEmpty());
        // A null parameter returns "error" and also gives the page the quoted error.
        assertEquals(JsResultFormatter.format("error"), call("switchVoice", null));
        assertEquals(Arrays.asList("'" + JsResultFormatter.format("error") + "'"), answers);
    }

    @Test
    public void multiDeviceKickConfirmJoinsOrLeaves() {
        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"1\"}");
        // A multi-device kick event on the default bus makes the module ask for confirmation; onOk
        // joins channel 200.
        EventBus.getDefault().post(new MultiDeviceKickEvent(new MultiKickInfo(200)));
        confirm.onOk();
        assertEquals(200, core.getCurrentChannelInfo().topSid);

        EventBus.getDefault().post(new MultiDeviceKickEvent(new MultiKickInfo(200)));
        // Cancel keeps the channel, and the negative button leaves it.
        confirm.onCancel();
        assertEquals(ChannelState.In_Channel, core.getChannelState());
        confirm.onNegativeButtonClicked();
        assertEquals(ChannelState.No_Channel, core.getChannelState());
    }

    @Test
    public void sdkEventsReachThePage() {
        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"1\"}");
        call("joinMaixu", null);
        takeEvents();
        // Events posted to the bus named "JavascriptAPI" reach the module.
        EventBus sdk = EventBus.create(128, "JavascriptAPI");
        sdk.post(new SqueezedOutEvent(999));
        sdk.post(new SqueezedOutEvent(100));
        sdk.post(new ConnectFailedEvent());
        sdk.post(new ChannelMessageEvent(new KickOffMicMessage(8)));
        sdk.post(new ChannelMessageEvent(new KickOffMicMessage(7)));
        // Only one of the two squeezed-out events and one of the two kick-off messages reach the
        // page. The connect failure is reported as code 3 with an empty message.
        assertEquals(Arrays.asList("errorInfo {\"code\":5,\"message\":\"被其他频道挤出\"}",
                "errorInfo {\"code\":3,\"message\":\"\"}",
                "micStateChanged {\"maixuState\":1,\"maixuTime\":0}"), takeEvents());
    }

    @Test
    public void unbindLeavesOnlyTheChannelThisModuleJoined() {
        call("joinChannel", "{\"sid\":\"100\",\"subsid\":\"1\"}");
        // The core moves to channel 200 on its own, so it is no longer the channel the module
        // joined.
        core.joinChannel(200, 0, "", null);
        module.onEventUnBind();
        assertEquals(200, core.getCurrentChannelInfo().topSid);

        call("joinChannel", "{\"sid\":\"300\",\"subsid\":\"1\"}");
        // Channel 300 was joined through the module, so unbinding leaves it.
        module.onEventUnBind();
        assertEquals(ChannelState.No_Channel, core.getChannelState());
    }
}
