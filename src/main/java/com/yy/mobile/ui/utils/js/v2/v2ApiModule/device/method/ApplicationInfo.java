/*
 * Answers the device module's JS calls about the app, the system, the network and ids, reading
 * each value fresh on every call. AudioJS, Carrier and DeviceInfo also use the package-private
 * context and answer helpers, so all their answers share one shape. That shape is the value's
 * JSON, wrapped in single quotes for the callback and returned unquoted. Most methods here pass
 * the bare value, not a ResultData.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yymobile.core.CoreManager;
import com.yymobile.core.statistic.StatisticCore;

/**
 * <p>Description: 应用与系统信息（版本、系统、网络、hdid、appId）</p>
 */
public class ApplicationInfo {

    static Context context() {
        // Uses the app-wide context from ApplicationHolder, not the calling page's context.
        return ApplicationHolder.getInstance().getAppContext();
    }

    /** Answers the callback with the value's JSON in quotes and returns the JSON. */
    static String answer(IApiModule.ApiCallback callback, Object value) {
        String json = JsResultFormatter.toJson(value);
        if (callback != null) {
            callback.invokeCallback("'" + json + "'");
        }
        return json;
    }

    private static PackageInfo packageInfo() {
        try {
            // Flag 0 asks only for basic package info, which is enough for versionName and
            // versionCode.
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // This looks up the app's own package; a NameNotFoundException surfaces as
            // IllegalStateException instead of an answer to the page.
            throw new IllegalStateException(e);
        }
    }

    @JsMethod(module = "device", name = "appVersion")
    public String appVersion(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(callback, packageInfo().versionName);
    }

    @JsMethod(module = "device", name = "appBuild")
    public String appBuild(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // versionCode is an int, so this answers with a JSON number, unlike appVersion's string.
        return answer(callback, packageInfo().versionCode);
    }

    @JsMethod(module = "device", name = "systemName")
    public String systemName(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(callback, "Android");
    }

    @JsMethod(module = "device", name = "systemVersion")
    public String systemVersion(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(callback, Build.VERSION.RELEASE);
    }

    @JsMethod(module = "device", name = "isMobileYY")
    public String isMobileYY(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(callback, true);
    }

    /** "wifi", "mobile", "other" (the connected network's type) or "none". */
    @JsMethod(module = "device", name = "networkStatus")
    public String networkStatus(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both fall through to "none".
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Connection is checked before type, so a network still connecting counts as "none"; a
        // connected Ethernet network gives "other".
        String status = info == null || !info.isConnected() ? "none"
                : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi"
                : info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other";
        return answer(callback, status);
    }

    /** "dev" for a debuggable build, else "product". */
    @JsMethod(module = "device", name = "environment")
    public String environment(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // Written fully qualified because this class's own name hides
        // android.content.pm.ApplicationInfo; the flag comes from the installed app's application
        // flags.
        boolean debuggable = (context().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return answer(callback, debuggable ? "dev" : "product");
    }

    @JsMethod(module = "device", name = "isMobileOnePiece")
    public String isMobileOnePiece(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(callback, false);
    }

    @JsMethod(module = "device", name = "hdid")
    public String hdid(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(callback, CoreManager.getCore(StatisticCore.class).getHdid());
    }

    @JsMethod(module = "device", name = "getAppId")
    public String getAppId(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // Answers with the package name, not the feedback app id that SpdtFeedbackAppId supplies.
        return answer(callback, context().getPackageName());
    }
}
