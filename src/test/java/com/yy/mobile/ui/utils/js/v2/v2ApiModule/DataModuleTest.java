/*
 * Tests the data API methods that the plug-in handed to ModelStore. Each method is looked up by
 * name and invoked with a JSON parameter and a callback that collects the page's answers.
 * IO-scheduler work runs on the calling thread, while timeouts and posted work are driven by
 * moving the main looper's clock. Tests cover web bus registration, quitting and rejoining a
 * channel, following an anchor and batch follow-status queries, including the signed-out, offline
 * and timeout failures. tearDown resets the Rx hooks and signs out.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.model.action.ModelEvent;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.plugin.main.events.BookAnchorBatchEvent;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.CoreManager;
import com.yymobile.core.basechannel.BaseChannelCore;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.subscribe.SubscribeService;
import com.yymobile.core.webbus.WebBusService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataModuleTest {
    /**
     * Both batch methods share the same failure rules, so the failure test loops over them.
     */
    private static final String[] BATCH = {"batchQueryFollowStatus", "batchQueryFollowStatusV2"};
    private final List<String> answers = new ArrayList<>();
    private final Map<String, IApiModule.IApiMethod> methods = new HashMap<>();

    @Before
    public void setUp() {
        // The host application has started the plug-in, which handed its methods to the store.
        for (IApiModule.IApiMethod m : ModelStore.INSTANCE.last(ModelEvent.class).getMethods()) {
            // Later tests find each method by its methodName.
            methods.put(m.methodName(), m);
        }
        // Trampoline runs IO-scheduler work at once on the calling thread, so answers can be
        // checked right after a call.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LoginUtil.signIn(0);
    }

    private String call(String name, String param) {
        // The third argument is passed as null.
        return methods.get(name).invoke(param, answers::add, null);
    }

    /** The last answer given to the page: a quoted JSON object. */
    private JSONObject answer() throws Exception {
        String a = answers.get(answers.size() - 1);
        assertEquals('\'', a.charAt(0));
        // Drops the surrounding single quotes before parsing.
        return new JSONObject(a.substring(1, a.length() - 1));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Sets the active network (null: none) and gives the one before. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo old = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        // The previous network is returned so the test can restore it.
        return old;
    }

    private static String msg(String result) throws Exception {
        return new JSONObject(result).getString("msg");
    }

    @Test
    public void webBusRegisterRegistersThePageMethods() throws Exception {
        WebBusService bus = CoreManager.getService(WebBusService.class);
        assertEquals(0, new JSONObject(call("webBusRegister", "{\"webid\":\"w1\",\"methods\":[\"a\",\"b\"]}")).getInt("code"));
        assertEquals(Arrays.asList("a", "b"), bus.getMethods("w1"));
        // Without methods, registration still returns code 0 with null data, gives the page the
        // same text in quotes and registers nothing.
        String noMethods = call("webBusRegister", "{\"webid\":\"w2\"}");
        assertEquals("{\"code\":0,\"msg\":\"\",\"data\":null}", noMethods);
        assertEquals("'" + noMethods + "'", answers.get(1));
        assertNull(bus.getMethods("w2"));
    }

    @Test
    public void joinChannelRejoinsTheChannelLeftByQuitChannelOnce() throws Exception {
        BaseChannelCore core = CoreManager.getChannelCore();
        core.joinChannel(100, 200, "tpl", null);
        // The leave is posted to the main looper, so the state is checked only after idle(0).
        call("quitChannel", "{}");
        assertEquals(0, answer().getInt("code"));
        idle(0);
        assertEquals(ChannelState.No_Channel, core.getChannelState());

        // joinChannel rejoins the channel that quitChannel left, with sub sid 200 and template
        // "tpl".
        call("joinChannel", "{\"from\":\"page\"}");
        idle(0);
        assertEquals(0, answer().getInt("code"));
        assertEquals(200, core.getChannelInfo().subSid);
        assertEquals("tpl", core.getTemplateId());

        core.leaveChannel();
        // The channel left by quitChannel is used only once, so a second joinChannel joins
        // nothing.
        call("joinChannel", "{}");
        idle(0);
        assertEquals(ChannelState.No_Channel, core.getChannelState());
    }

    @Test
    public void followAnchorReportsTheFollowOrItsFailure() throws Exception {
        LoginUtil.signIn(1);
        call("followAnchor", "{\"anchorID\":7}");
        // The follow answers with result 1 before the clock gets near the 5 s timeout.
        idle(6000);
        assertEquals(1, answers.size());
        assertEquals(1, answer().getInt("result"));
        SubscribeService follows = CoreManager.getService(SubscribeService.class);
        follows.follow(7).blockingAwait(); // a later result for the same anchor is not this call's
        idle(0);
        assertEquals(1, answers.size());

        // Anchor id 0 is refused at once with "anchorID is null".
        assertEquals("anchorID is null", msg(call("followAnchor", "{\"anchorID\":0}")));
        NetworkInfo on = network(null);
        // Offline, the call returns an empty string and the page gets the network error.
        assertEquals("", call("followAnchor", "{\"anchorID\":7}"));
        assertEquals("follow failure network is unavailable", answer().getString("error"));
        network(on);

        // Signed out, the follow fails and nothing is reported until the 5 s timeout.
        LoginUtil.signIn(0);
        call("followAnchor", "{\"anchorID\":8}");
        LoginUtil.signIn(1); // a result for another anchor leaves it waiting
        follows.follow(10).blockingAwait();
        // At 4900 ms the call is still waiting, so there are still 3 answers. The next 100 ms
        // reaches 5000 and the timeout answers.
        idle(4900);
        assertEquals(3, answers.size());
        idle(100);
        assertEquals("follow failure,time out ", answer().getString("error"));
    }

    @Test
    public void batchQueryFollowStatusAnswersForTheSignedInUser() throws Exception {
        LoginUtil.signIn(2);
        CoreManager.getService(SubscribeService.class).follow(21).blockingAwait();
        call("batchQueryFollowStatus", "{\"userIDs\":[21,22]}");
        idle(6000);
        assertEquals(1, answers.size());
        // The plain method answers with an object keyed by user id: 21 is followed, 22 is not.
        assertEquals("{\"21\":true,\"22\":false}", answer().getJSONObject("data").toString());

        call("batchQueryFollowStatusV2", "{\"userIDs\":[22,21]}");
        idle(6000);
        assertEquals(2, answers.size());
        // V2 answers with an array in the order of the request's ids.
        assertEquals("[{\"userID\":22,\"isFollow\":false},{\"userID\":21,\"isFollow\":true}]",
                answer().getJSONArray("data").toString());
    }

    @Test
    public void batchQueryFollowStatusFailures() throws Exception {
        for (String name : BATCH) {
            // Missing userIDs is refused before the sign-in check.
            assertEquals("userIDs is null", msg(call(name, "{}")));
            // Signed out, the failure is both returned and given to the page.
            assertEquals(name + " failure user not login", msg(call(name, "{\"userIDs\":[1]}")));
            assertEquals(name + " failure user not login", answer().getString("msg"));
            LoginUtil.signIn(3);
            NetworkInfo on = network(null);
            assertEquals(name + " failure network is unavailable", msg(call(name, "{\"userIDs\":[1]}")));
            network(on);
            LoginUtil.signIn(0);
        }
        // A follow service that never answers: the 5 s timeout answers.
        CoreManager.register(new SubscribeService() {
            @Override
            public void queryFollowStatus(long uid, List<Long> anchorUids) {
            }
        });
        try {
            LoginUtil.signIn(3);
            for (String name : BATCH) {
                // The call returns an empty string and waits for the follow service's result.
                assertEquals("", call(name, "{\"userIDs\":[1]}"));
                idle(5000);
                assertEquals(name + " failure,time out ", answer().getString("msg"));
                assertEquals(-1, answer().getInt("code"));
                int given = answers.size(); // a late answer after the timeout reaches nobody
                // After the timeout, a late batch event adds no answer.
                EventBus.getDefault().post(new BookAnchorBatchEvent(new HashMap<>()));
                assertEquals(name, given, answers.size());
            }
        } finally {
            // A plain SubscribeService is registered again so later tests get one that answers.
            CoreManager.register(new SubscribeService());
        }
    }
}
