/*
 * Exercises device$$Binder under Robolectric through its invoke entry point, and checks that each
 * call sends its returned string, single-quoted, to the callback. The tests cover name lookup,
 * application and system values, network state, telephony values, and audio recording. Recording
 * keeps state between a start and a stop until release. Shadows of ConnectivityManager and
 * TelephonyManager set the values each query should report.
 */
package com.yy.mobile.plugin.pluginunionmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceBinderTest {
    /**
     * Every method name the binder must contain and answer without an error string.
     */
    private static final List<String> NAMES = Arrays.asList("mpClientId", "appVersion", "appBuild",
            "systemName", "systemVersion", "isMobileYY", "networkStatus", "environment", "isMobileOnePiece",
            "hdid", "getAppId", "startRecordAudio", "stopRecordAudio", "deviceMac", "deviceName", "imei",
            "imsi", "deviceInfo", "carrier", "carrierName");
    /**
     * Collects every string the callback receives. The method reference below is the callback
     * passed to each invoke.
     */
    private final List<String> answers = new ArrayList<>();
    private final IApiModule.ApiCallback callback = answers::add;
    private Application app;
    private device$$Binder binder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        binder = new device$$Binder();
        binder.inject();
    }

    private String call(String name) {
        // "{}" is the parameter for every query, and JsApiParam wraps the test Application, so the
        // handlers read their values from it.
        String result = binder.invoke(name, "{}", callback, new JsApiParam(app));
        // The last callback answer must be the returned string inside single quotes.
        assertEquals("'" + result + "'", answers.get(answers.size() - 1));
        return result;
    }

    @Test
    public void everyNameAnswersAndUnknownNamesGiveTheError() {
        for (String name : NAMES) {
            assertTrue(name, binder.contains(name));
            assertFalse(name, call(name).startsWith("error"));
        }
        // One answer per name shows that each handler called the callback once.
        assertEquals(NAMES.size(), answers.size());
        assertFalse(binder.contains("nope"));
        // An unknown name returns the error string and a null name returns null. The unchanged
        // count shows that neither reached the callback.
        assertEquals("error:not match the method", binder.invoke("nope", "{}", callback, null));
        assertNull(binder.invoke(null, "{}", callback, null));
        assertEquals(NAMES.size(), answers.size());
    }

    @Test
    public void applicationInfoComesFromTheManifestAndSystem() {
        // Values come back as JSON literals: strings are quoted, while numbers and booleans are
        // bare.
        assertEquals("\"1.0.0\"", call("appVersion"));
        assertEquals("1", call("appBuild"));
        assertEquals("\"Android\"", call("systemName"));
        assertEquals(JSONObject.quote(Build.VERSION.RELEASE), call("systemVersion"));
        assertEquals("true", call("isMobileYY"));
        assertEquals("false", call("isMobileOnePiece"));
        assertEquals(JSONObject.quote(app.getPackageName()), call("getAppId"));
        assertTrue(Arrays.asList("\"dev\"", "\"product\"").contains(call("environment")));

        String hdid = call("hdid");
        // hdid is 32 lowercase hex digits in quotes, mpClientId returns the same text, and
        // injecting again leaves it unchanged.
        assertTrue(hdid, hdid.matches("\"[0-9a-f]{32}\""));
        assertEquals(hdid, call("mpClientId"));
        binder.inject();
        assertEquals(hdid, call("hdid"));
    }

    @Test
    public void networkStatusFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // networkStatus follows whichever network is active at the time of the call: wifi, then
        // "none" for no active network, then mobile.
        assertEquals("\"wifi\"", call("networkStatus"));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("\"none\"", call("networkStatus"));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("\"mobile\"", call("networkStatus"));
    }

    @Test
    public void phoneIdsAndCarrierComeFromTheTelephony() throws Exception {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("356938035643809");
        shadowOf(tm).setSubscriberId("460001234567890");
        // The shadow's ids and operator values are echoed back as JSON strings.
        assertEquals("\"356938035643809\"", call("imei"));
        assertEquals("\"460001234567890\"", call("imsi"));

        shadowOf(tm).setSimOperator("46000");
        shadowOf(tm).setSimOperatorName("China Mobile");
        assertEquals("\"46000\"", call("carrier"));
        assertEquals("\"China Mobile\"", call("carrierName"));

        assertEquals(JSONObject.quote(Build.MODEL), call("deviceName"));
        // deviceInfo is a JSON object that holds the model and the SDK level.
        JSONObject info = new JSONObject(call("deviceInfo"));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.VERSION.SDK_INT, info.getInt("sdkInt"));
    }

    @Test
    public void audioIsRecordedToAFileUntilStoppedOrReleased() throws Exception {
        JSONObject start = new JSONObject(call("startRecordAudio"));
        assertEquals(0, start.getInt("code"));
        String path = start.getString("data");
        // The recording path lies in an audio folder under the app's files directory, and stop
        // returns that same path.
        assertTrue(path, path.startsWith(app.getFilesDir().getPath() + "/audio/"));
        JSONObject stop = new JSONObject(call("stopRecordAudio"));
        assertEquals(0, stop.getInt("code"));
        assertEquals(path, stop.getString("data"));
        // A second stop, with nothing recording, reports -1.
        assertEquals(-1, new JSONObject(call("stopRecordAudio")).getInt("code"));

        assertEquals(0, new JSONObject(call("startRecordAudio")).getInt("code"));
        // release ends an active recording, so the stop that follows reports -1 with "not
        // recording".
        binder.release();
        JSONObject afterRelease = new JSONObject(call("stopRecordAudio"));
        assertEquals(-1, afterRelease.getInt("code"));
        assertEquals("not recording", afterRelease.getString("msg"));
    }
}
