/*
 * Delegates showLoginDialogWithText to ShowLoginDialog, so it prompts for login only when signed
 * out.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: login prompt when signed out, as showLoginDialog</p>
 */
public class ShowLoginDialogWithText {

    @JsMethod(module = "ui", name = "showLoginDialogWithText")
    public String showLoginDialogWithText(
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // The context is not used; the param and page go on as null, so the login request carries
        // no param.
        return new ShowLoginDialog().showLoginDialog(null, null, callback);
    }
}
