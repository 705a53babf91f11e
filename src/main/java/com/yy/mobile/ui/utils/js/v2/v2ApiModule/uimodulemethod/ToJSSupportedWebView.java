/*
 * Answers the page's ui.toJSSupportedWebView call by routing to "/Web/JSSupportedWebView" with the
 * "url" from the JSON parameter as a string extra. One result JSON is returned and also sent,
 * single-quoted, to the callback. Its code is -1 for a non-Activity context or for any parse or
 * navigation failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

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
 * <p>Description: opens the url in the host's JS-capable web page, param {"url":""}</p>
 */
public class ToJSSupportedWebView {
    private static final String TO_JS_SUPPORTED_WEB_VIEW_TAG = "ToJSSupportedWebView";

    @JsMethod(module = "ui", name = "toJSSupportedWebView")
    public String toJSSupportedWebView(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                       @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                       @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // Navigation is only started from an Activity. Other contexts report -1 before the
        // parameter is parsed.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(TO_JS_SUPPORTED_WEB_VIEW_TAG, "stop invoke toJSSupportedWebView,invalid context.");
            result.code = -1;
        } else {
            try {
                // getString throws when "url" is missing, and the catch reports -1. For example,
                // {"url":"x"} routes with the url extra "x".
                ARouter.getInstance().build("/Web/JSSupportedWebView")
                        .withString("url", new JSONObject(paramStr).getString("url")).navigation(contextHolder);
            } catch (Exception e) {
                Logger.logException(TO_JS_SUPPORTED_WEB_VIEW_TAG, e);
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
