/*
 * Turns the page's pull-to-refresh on or off through the UIDelegate taken from UiJsParam, using
 * the boolean enable field of the JSON param. A missing page or delegate, bad JSON, or a bad
 * enable value each log and end in code -1. The same result JSON goes to the callback and is
 * returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: turns pull-to-refresh of the page on or off, param {"enable":true}</p>
 */
public class SetPullRefreshEnable {
    private static final String SET_PULL_REFRESH_ENABLE_TAG = "SetPullRefreshEnable";

    @JsMethod(module = "ui", name = "setPullRefreshEnable")
    public String setPullRefreshEnable(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                       @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                       @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null uiJsParam is folded into a null delegate, so both cases take the no-page branch
        // below.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;
        try {
            if (delegate != null) {
                // getBoolean throws when enable is missing, so {} fails with code -1 rather than
                // defaulting; {"enable":false} turns refresh off.
                delegate.setPullRefreshEnable(new JSONObject(paramStr).getBoolean("enable"));
            } else {
                Logger.error(SET_PULL_REFRESH_ENABLE_TAG, "stop invoke setPullRefreshEnable,no page.");
                result.code = -1;
            }
        } catch (Exception e) {
            // Catches parse failures and anything the delegate throws alike; both end in code -1.
            Logger.logException(SET_PULL_REFRESH_ENABLE_TAG, e);
            result.code = -1;
        }

        // Serialised once, so the callback and the return value always carry the same JSON.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
