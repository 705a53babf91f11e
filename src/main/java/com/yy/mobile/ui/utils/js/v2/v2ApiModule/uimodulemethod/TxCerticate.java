/*
 * Asks the sign-in code for certification when a user is signed in, and otherwise asks for sign-in
 * and reports -1. Either way the result is returned and also sent, single-quoted, to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the host's sign-in for the real-name certification of the signed-in user</p>
 */
public class TxCerticate {

    @JsMethod(module = "ui", name = "txCerticate")
    public String txCerticate(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("TxCerticate", "txCerticate: " + paramStr);

        // When signed in, the raw parameter string goes with the "certificate" request and the
        // code stays 0. When signed out, the "login" request carries null instead of the
        // parameter, so the page has to call again after signing in.
        if (LoginUtil.isLogined()) {
            LoginUtil.request("certificate", paramStr);
        } else {
            LoginUtil.request("login", null);
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
