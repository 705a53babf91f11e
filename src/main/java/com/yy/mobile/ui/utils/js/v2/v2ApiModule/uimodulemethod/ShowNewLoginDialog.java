/*
 * Delegates showNewLoginDialog to ShowLoginDialog, which requests login only when signed out.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: login when signed out, as showLoginDialog</p>
 */
public class ShowNewLoginDialog {

    @JsMethod(module = "ui", name = "showNewLoginDialog")
    public String showNewLoginDialog(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // No param or page exists here, so both go on as null.
        return new ShowLoginDialog().showLoginDialog(null, null, callback);
    }
}
