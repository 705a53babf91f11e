/*
 * Opens the system app-details settings page for this app from the caller's Activity. It then
 * reports the result as JSON, both to the optional callback and as the return value. A
 * non-Activity context opens nothing and sets code -1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: opens the app's system settings page</p>
 */
public class OpenSettings {
    private static final String OPEN_SETTINGS_TAG = "OpenSettings";

    @JsMethod(module = "ui", name = "openSettings")
    public String openSettings(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null context also fails this check.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(OPEN_SETTINGS_TAG, "stop invoke openSettings,invalid context.");
            result.code = -1;
        } else {
            // Uri.fromParts builds a package: URI naming this app, which selects its details page.
            // Starting from an Activity needs no NEW_TASK flag, unlike OpenNotificationPermission.
            contextHolder.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", contextHolder.getPackageName(), null)));
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
