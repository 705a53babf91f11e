/*
 * Handles the JS "ui.goto" call. It parses the JSON parameter, takes its "uri" field and asks
 * ARouter to navigate there with the calling page's context, but only when that context is an
 * Activity. Any parsing or navigation exception, or a non-Activity context, sets the result code
 * to -1. The same ResultData is returned and, when a callback is given, is also serialized,
 * wrapped in single quotes and passed to it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description:通过ARouter进入指定uri的页面，参数为Json字符串{"uri":"uriStr"}</p>
 */
public class GotoApiMethod {
    private static final String GOTO_API_TAG = "GotoApi";

    @JsMethod(module = "ui", name = "goto")
    public ResultData gotoUri(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context pageContext,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        try {
            // A malformed or null paramStr throws here and lands in the catch, so a given callback
            // still fires, with code -1.
            JSONObject paramJson = new JSONObject(paramStr);

            // A missing "uri" becomes "", which is still handed to Uri.parse and ARouter.
            String uri = paramJson.optString("uri", "");

            Logger.info(GOTO_API_TAG, "goto uri:" + paramStr);

            if (pageContext != null && pageContext instanceof Activity) {
                ARouter.getInstance().build(Uri.parse(uri)).navigation(pageContext);
            } else {
                Logger.warn(GOTO_API_TAG, "stop goto uri, invalid context.");
                result.code = -1;
            }
        } catch (Exception e) {
            Logger.logException(GOTO_API_TAG, e);
            result.code = -1;
        }

        // Serialization runs after both the success path and the failure path, so the callback
        // sees the final code.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return result;
    }
}
