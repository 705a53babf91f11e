/*
 * Holds two script-callable methods that pass phone-binding work to LoginUtil under a request
 * name. onBindPhoneResult relays a binding result as "bindPhoneResult". openBindPhone starts
 * binding as "bindPhone", but only when a user is signed in; otherwise it requests "login" and
 * returns code -1. Both answer with the serialised ResultData, through the optional callback and
 * as the returned string. Neither method reads its context parameter.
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
 * <p>Description: phone binding of the signed-in user through the host's sign-in</p>
 */
public class BindPhone {
    private static final String BIND_PHONE_TAG = "BindPhone";

    @JsMethod(module = "ui", name = "onBindPhoneResult")
    public String onBindPhoneResult(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JSON_PARAM) String paramStr) {
        ResultData result = new ResultData();
        Logger.info(BIND_PHONE_TAG, "onBindPhoneResult: " + paramStr);

        // Sign-in state and paramStr are not checked here, and the result stays as constructed, so
        // the script gets the same answer whatever the request leads to.
        LoginUtil.request("bindPhoneResult", paramStr);

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }

    @JsMethod(module = "ui", name = "openBindPhone")
    public String openBindPhone(
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info(BIND_PHONE_TAG, "openBindPhone: " + paramStr);

        // Example: when signed out, the script receives code -1 and a sign-in request is made
        // instead of the binding request.
        if (LoginUtil.isLogined()) {
            LoginUtil.request("bindPhone", paramStr);
        } else {
            // The login request carries null, so the binding parameters in paramStr are not passed
            // on.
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
