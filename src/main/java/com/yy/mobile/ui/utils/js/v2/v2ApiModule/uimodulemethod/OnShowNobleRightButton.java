/*
 * Shows the noble more-button for the page behind uiJsParam. When JsMethodUtil finds a web API for
 * that page, it calls showNobleRightButtonMore on it; otherwise it logs an error and sets code -1.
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
 * <p>Description: shows the noble "more" button on the right</p>
 */
public class OnShowNobleRightButton {
    private static final String SHOW_NOBLE_RIGHT_BUTTON_TAG = "OnShowNobleRightButton";

    @JsMethod(module = "ui", name = "showNobleRightButton")
    public String showNobleRightButton(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                       @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // hasWebApi is tested before getWebApi is dereferenced, and both receive the same
        // uiJsParam, mirroring the hide call.
        if (JsMethodUtil.hasWebApi(uiJsParam)) {
            JsMethodUtil.getWebApi(uiJsParam).showNobleRightButtonMore();
        } else {
            Logger.error(SHOW_NOBLE_RIGHT_BUTTON_TAG, "stop invoke showNobleRightButton,no web api.");
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
