/*
 * Sets the title bar text for the page behind uiJsParam by passing the raw parameter string to
 * setNavigationBarTitle on the web API that JsMethodUtil finds for it. When no web API exists, the
 * call logs an error and reports code -1. The formatted result goes to the optional callback and
 * back to the caller.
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
 * <p>Description: sets the title bar text</p>
 */
public class OnSetNavigationBarTitle {
    private static final String SET_NAVIGATION_BAR_TITLE_TAG = "OnSetNavigationBarTitle";

    @JsMethod(module = "ui", name = "setNavigationBarTitle")
    public String setNavigationBarTitle(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                        @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                        @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        if (JsMethodUtil.hasWebApi(uiJsParam)) {
            // paramStr is passed as is, so whether it holds plain text or JSON is up to the web
            // API's setNavigationBarTitle.
            JsMethodUtil.getWebApi(uiJsParam).setNavigationBarTitle(paramStr);
        } else {
            Logger.error(SET_NAVIGATION_BAR_TITLE_TAG, "stop invoke setNavigationBarTitle,no web api.");
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
