/*
 * Applies web view settings from the page through the UIDelegate taken from UiJsParam, passing the
 * JSON param on as a raw string. With no page or delegate it logs and sets code -1; the same
 * result JSON then goes to the callback and is returned.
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

/**
 * <p>Description: applies the given settings to the page's web view</p>
 */
public class SetWebViewSettings {
    private static final String SET_WEB_VIEW_SETTINGS_TAG = "SetWebViewSettings";

    @JsMethod(module = "ui", name = "setWebViewSettings")
    public String setWebViewSettings(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                     @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                     @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null uiJsParam and a null delegate both end in the no-page branch.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;
        if (delegate != null) {
            // There is no try here, so an exception from setWebViewSettings leaves this method
            // before the callback is answered.
            delegate.setWebViewSettings(paramStr);
        } else {
            Logger.error(SET_WEB_VIEW_SETTINGS_TAG, "stop invoke setWebViewSettings,no page.");
            result.code = -1;
        }

        // Serialised once, so the callback and the return value carry the same JSON.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
