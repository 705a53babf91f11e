/*
 * Opens the system notification settings screen for this app from the application context. It then
 * reports an unchanged result as JSON, both to the optional callback and as the return value. No
 * Activity is required, unlike OpenSettings.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: opens the app's notification settings</p>
 */
public class OpenNotificationPermission {
    private static final String OPEN_NOTIFICATION_PERMISSION_TAG = "OpenNotificationPermission";

    @JsMethod(module = "ui", name = "openNotificationPermission")
    public String openNotificationPermission(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                             @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        Context context = ApplicationHolder.getInstance().getAppContext();
        Logger.info(OPEN_NOTIFICATION_PERMISSION_TAG, "openNotificationPermission");
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it. EXTRA_APP_PACKAGE tells the settings screen which app's
        // notifications to show.
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
