/*
 * Applies title-bar appearance settings through the web API found via uiJsParam, on the Activity's
 * UI thread, and leaves the callback to that web API. If the context is not an Activity or no web
 * API exists, code becomes -1 and this method calls the callback itself. The returned JSON shows
 * only whether the task was handed off.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: sets the title bar appearance; the page answers the callback</p>
 */
public class SetNavigationBarAppearance {
    private static final String SET_NAVIGATION_BAR_APPEARANCE_TAG = "SetNavigationBarAppearance";

    @JsMethod(module = "ui", name = "setNavigationBarAppearance")
    public String setNavigationBarAppearance(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                             @Param(type = ParamType.CONTEXT) Context contextHolder,
                                             @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                             @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The Activity check comes first, so the cast below cannot fail. runOnUiThread runs the
        // task at once when already on the UI thread and otherwise queues it, so the return value
        // may be built before the web API is called.
        if (contextHolder instanceof Activity && JsMethodUtil.hasWebApi(uiJsParam)) {
            ((Activity) contextHolder).runOnUiThread(
                    () -> JsMethodUtil.getWebApi(uiJsParam).setNavigationBarAppearance(paramStr, callback));
        } else {
            Logger.error(SET_NAVIGATION_BAR_APPEARANCE_TAG, "stop invoke setNavigationBarAppearance,invalid context or page.");
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        return JsResultFormatter.toJson(result);
    }
}
