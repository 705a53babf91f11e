/*
 * Runs one plug-in JS call, or the settings page, inside a Robolectric test and prints what
 * happens. main packs the command-line words into a system property and runs Host through
 * JUnitCore, because Host runs in Robolectric's own class loader. Host.call unpacks the words and
 * builds a bare Activity as the calling page. It dispatches on the module word and prints the
 * return value. It then drains the main looper and reports the latest toast and any started
 * activity, whose visible texts printTexts walks. printing supplies the page's delegates as
 * proxies that log each call.
 */
package com.yy.mobile.example;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.js.JsBinder;
import com.yy.mobile.model.action.ModelEvent;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.setting.item.SettingItem;
import com.yy.mobile.ui.setting.model.SettingModelBase;
import com.yy.mobile.ui.setting.model.msgnotice.MsgNoticeSettingModel;
import com.yy.mobile.ui.setting.model.msgnotice.NoticeShowSettingModel;
import com.yy.mobile.ui.setting.model.msgnotice.SayHiSettingModel;
import com.yy.mobile.ui.setting.model.msgnotice.VibrateSettingModel;
import com.yy.mobile.ui.setting.model.msgnotice.VoiceSettingModel;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.ChannelModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.DialogListener;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host app: starts the plug-in under Robolectric (the manifest's host Application does),
 * makes one JS call and prints what came back; a page the call opens is opened and its texts printed.
 * Run it with example/start.sh MODULE METHOD [JSON], MODULE being device, ui, channel or data;
 * `settings show` (or `settings switch`) shows the host's message-notice settings page instead.
 */
public final class Example {
    public static void main(String[] args) {
        // Robolectric runs Host in its own class loader: the call goes there as a system property.
        System.setProperty("example.call", String.join("\n", args));
        Result result = JUnitCore.runClasses(Host.class);
        // Host's failures are not thrown here; they come back in the Result, so their traces are
        // printed to stderr before exiting.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // A failed test gives exit status 1, for example ClassNotFoundException for an unknown
        // MODULE.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void call() throws Exception {
            String[] call = System.getProperty("example.call").split("\n");
            // Only the first three words are read: MODULE, METHOD and an optional JSON param,
            // which defaults to an empty object.
            String module = call[0], method = call[1], param = call.length > 2 ? call[2] : "{}";
            // setup() takes the Activity through create, start and resume, so it serves both as a
            // context and as the page that starts other pages.
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            // Asynchronous answers arrive through this callback and are printed as they come,
            // apart from the synchronous return printed later.
            IApiModule.ApiCallback callback = r -> System.out.println("callback: " + r);
            String ret;
            if (module.equals("settings")) {
                // The host's message-notice settings page: each row's model put on a SettingItem;
                // METHOD "switch" then taps every row's switch.
                LinearLayout settingsPage = new LinearLayout(page);
                SettingModelBase<?>[] rows = {new MsgNoticeSettingModel(), new NoticeShowSettingModel(),
                        new SayHiSettingModel(), new VibrateSettingModel(), new VoiceSettingModel()};
                for (SettingModelBase<?> row : rows) {
                    SettingItem item = new SettingItem(page);
                    row.bind(item);
                    settingsPage.addView(item);
                    // The switch is tapped after bind, so whatever listener bind set on it sees
                    // the click.
                    if (method.equals("switch")) item.switchItem().performClick();
                }
                // Runs everything posted to the main looper, so the rows printed below show their
                // state after the taps.
                ShadowLooper.idleMainLooper();
                for (int i = 0; i < settingsPage.getChildCount(); i++) {
                    SettingItem item = (SettingItem) settingsPage.getChildAt(i);
                    System.out.println("row: " + item.label().getText() + " on=" + item.switchItem().isChecked()
                            + (item.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
                }
                // The settings case has no return value, so it skips the shared printing of
                // return, toast and opened page.
                return;
            } else if (module.equals("channel")) {
                // showConfirm only prints and never calls the listener, so an action waiting on
                // that confirm gets no answer here.
                ret = new ChannelModule(new ChannelModule.ChannelCallback() {
                    public void onEvent(String event, JSONObject data) {
                        System.out.println("channel event: " + event + " " + data);
                    }

                    public void showConfirm(String msg, DialogListener listener) {
                        System.out.println("confirm asked: " + msg);
                    }
                }).invoke(method, param, callback);
            } else if (module.equals("data")) {
                // Stays as this error text when no method has the name; with duplicate names the
                // last match wins, because the loop does not stop early.
                ret = "error: no data method " + method;
                for (IApiModule.IApiMethod m : ModelStore.INSTANCE.last(ModelEvent.class).getMethods()) {
                    if (m.methodName().equals(method)) ret = m.invoke(param, callback, page);
                }
            } else {
                // The binder class name is built from MODULE; for example, device gives
                // com.yy.mobile.plugin.pluginunionmain.device$$Binder. An unknown module throws
                // and fails the test.
                JsBinder binder = (JsBinder) Class.forName("com.yy.mobile.plugin.pluginunionmain." + module + "$$Binder")
                        .getDeclaredConstructor().newInstance();
                binder.inject();
                // The page's UIDelegate and web api are printing proxies, so each UI request a
                // handler makes shows up as a "page:" line.
                ret = binder.invoke(method, param, callback,
                        new JsParam.UiJsParam(page, printing(UIDelegate.class), printing(IJsSupportWebApi.class)));
            }
            System.out.println("return: " + ret);
            // Drains posted work, so toasts shown and activities started asynchronously by the
            // handler are seen below.
            ShadowLooper.idleMainLooper();
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(page).getNextStartedActivity();
            // A start made through the application context is recorded on the application, not on
            // the page, so both are checked.
            if (next == null) next = shadowOf(page.getApplication()).getNextStartedActivity();
            if (next != null) {
                System.out.println("opened: " + next);
                // Only an explicit component can be built; an implicit intent is just printed.
                if (next.getComponent() != null) {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    // The opened activity is built with the same intent, so it sees the extras the
                    // call passed.
                    printTexts(Robolectric.buildActivity(cls, next).setup().get().getWindow().getDecorView());
                }
            }
        }
    }

    /** The host page's part: each call on it is printed. */
    private static <T> T printing(Class<T> type) {
        // Each call returns the default for its return type; boolean, int and long get non-null
        // values, because a null result for a primitive return fails on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            System.out.println("page: " + m.getName() + (args == null ? "()" : Arrays.toString(args)));
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? (Object) 0L : null;
        }));
    }

    private static void printTexts(View view) {
        // The check is per view, so a visible text inside a hidden parent is still printed;
        // buttons are TextViews and print too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
