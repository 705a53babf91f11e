/*
 * Delegates ui.showAlertDialog to ShowTrueLoveAlertDialog with the page context from UiJsParam, or
 * null when there is none, so both calls behave the same.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: alert dialog on the page, as showTrueLoveAlertDialog</p>
 */
public class ShowAlertDialog {

    @JsMethod(module = "ui", name = "showAlertDialog")
    public String showAlertDialog(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                  @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // A new ShowTrueLoveAlertDialog is made per call, so any instance state it holds starts
        // fresh each time.
        return new ShowTrueLoveAlertDialog().showTrueLoveAlertDialog(paramStr,
                uiJsParam != null ? uiJsParam.getContextHolder().get() : null, callback);
    }
}
