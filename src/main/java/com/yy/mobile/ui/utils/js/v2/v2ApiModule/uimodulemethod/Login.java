/*
 * Exposes showLoginPage as an alias: it forwards the parameter string, page parameter and callback
 * to a new ShowLoginDialog and returns its result unchanged.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: login page when signed out, as showLoginDialog</p>
 */
public class Login {

    @JsMethod(module = "ui", name = "showLoginPage")
    public String showLoginPage(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JSON_PARAM) String paramStr) {
        // The argument order differs from this method's own signature, with paramStr first here.
        return new ShowLoginDialog().showLoginDialog(paramStr, uiJsParam, callback);
    }
}
