/*
 * Hides the noble more-button for the page behind uiJsParam. When JsMethodUtil finds a web API for
 * that page, it calls hideNobleRightButtonMore on it; otherwise it logs an error and sets code -1.
 * The formatted result goes to the optional callback and back to the caller.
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
 * <p>Description: hides the noble "more" button on the right</p>
 */
public class OnHideNobleRightButton {
    private static final String HIDE_NOBLE_RIGHT_BUTTON_TAG = "OnHideNobleRightButton";

    @JsMethod(module = "ui", name = "hideNobleRightButton")
    public String hideNobleRightButton(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                       @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // hasWebApi is tested before getWebApi is dereferenced, and the same uiJsParam goes to
        // both.
        if (JsMethodUtil.hasWebApi(uiJsParam)) {
            JsMethodUtil.getWebApi(uiJsParam).hideNobleRightButtonMore();
        } else {
            Logger.error(HIDE_NOBLE_RIGHT_BUTTON_TAG, "stop invoke hideNobleRightButton,no web api.");
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
