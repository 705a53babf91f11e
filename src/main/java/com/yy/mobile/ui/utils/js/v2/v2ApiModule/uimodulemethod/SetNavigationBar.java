/*
 * Hands the page's title-bar settings and callback to the web API found through uiJsParam, which
 * then answers the callback itself. When no web API exists, code becomes -1 and this method calls
 * the callback. The returned JSON is built here in both cases and shows only whether the handoff
 * happened.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: sets the title bar; the page answers the callback</p>
 */
public class SetNavigationBar {
    private static final String SET_NAVIGATION_BAR_TAG = "SetNavigationBar";

    @JsMethod(module = "ui", name = "setNavigationBar")
    public String setNavigationBar(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                   @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                   @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        if (JsMethodUtil.hasWebApi(uiJsParam)) {
            // On this path the method does not invoke the callback, so the page hears back only
            // through the web API. The call is made on the current thread, unlike
            // setNavigationBarAppearance.
            JsMethodUtil.getWebApi(uiJsParam).setNavigationBar(paramStr, callback);
        } else {
            Logger.error(SET_NAVIGATION_BAR_TAG, "stop invoke setNavigationBar,no web api.");
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        return JsResultFormatter.toJson(result);
    }
}
