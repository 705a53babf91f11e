/*
 * Opens the system share chooser with a plain-text send intent built from the title, text and url
 * of the JSON param. It needs an Activity context; without one, or when the JSON fails to parse or
 * the launch throws, it logs and sets code -1. Success means only that the chooser was started,
 * since the share itself is not awaited.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: shares the text and url, param {"title":"","text":"","url":""}</p>
 */
public class Share {
    private static final String SHARE_TAG = "Share";

    @JsMethod(module = "ui", name = "share")
    public String share(@Param(type = ParamType.JSON_PARAM) String paramStr,
                        @Param(type = ParamType.CONTEXT) Context contextHolder,
                        @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                        @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // startActivity is only called on an Activity context; any other context, null included,
        // ends here with code -1.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(SHARE_TAG, "stop invoke share,invalid context.");
            result.code = -1;
        } else {
            try {
                JSONObject paramJson = new JSONObject(paramStr);
                // optString gives "" for missing keys, and trim drops the joining space: text
                // "Hello" with no url gives "Hello " trimmed to "Hello", and no text and no url
                // give "".
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, paramJson.optString("title"))
                        .putExtra(Intent.EXTRA_TEXT, (paramJson.optString("text") + " " + paramJson.optString("url")).trim());
                // The chooser is given no title; this call returns once the chooser is started.
                contextHolder.startActivity(Intent.createChooser(intent, null));
            } catch (Exception e) {
                Logger.logException(SHARE_TAG, e);
                result.code = -1;
            }
        }

        // Serialised once, so the callback and the return value match.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
