/*
 * Hands the login uid to web pages under ui.miuid, formatting the bare uid with no ResultData
 * wrapper for the callback and the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: uid of the signed-in user, 0 when signed out</p>
 */
public class MiUid {

    @JsMethod(module = "ui", name = "miuid")
    public String miuid(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // There is no login check here; the value is whatever getUid returns at call time.
        String uid = JsResultFormatter.toJson(LoginUtil.getUid());
        if (callback != null) {
            callback.invokeCallback("'" + uid + "'");
        }
        return uid;
    }
}
