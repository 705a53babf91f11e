/*
 * Starts the live plug-in from a web page by sending a LIVE_PLUGIN_START intent with the page's
 * parameter string through Small.startAction, which needs an Activity context. Two failures set
 * code -1: a context that is not an Activity, and a refused start. The formatted result goes to
 * the optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.small.Small;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: starts the live plug-in with the page's param</p>
 */
public class LaunchLivePlugin {
    private static final String LAUNCH_LIVE_PLUGIN_TAG = "LaunchLivePlugin";

    @JsMethod(module = "ui", name = "launchLivePlugin")
    public String launchLivePlugin(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                   @Param(type = ParamType.CONTEXT) Context contextHolder,
                                   @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null context also fails instanceof, so it takes this error branch too.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(LAUNCH_LIVE_PLUGIN_TAG, "stop invoke launchLivePlugin,invalid context.");
            result.code = -1;
        } else {
            // The page's JSON text is passed through untouched under the params extra.
            Intent intent = new Intent("LIVE_PLUGIN_START").putExtra("params", paramStr);
            // A false return from startAction is treated as failure.
            if (!Small.startAction(intent, (Activity) contextHolder)) {
                result.code = -1;
            }
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
