/*
 * Hands the login token to web pages under ui.mitoken, formatting the bare token rather than a
 * ResultData, so no code field is sent.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: token of the signed-in user, empty when signed out</p>
 */
public class MiToken {

    @JsMethod(module = "ui", name = "mitoken")
    public String mitoken(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        String token = JsResultFormatter.toJson(LoginUtil.getToken());
        if (callback != null) {
            // The formatted token is wrapped in single quotes before it reaches the page callback.
            callback.invokeCallback("'" + token + "'");
        }
        return token;
    }
}
