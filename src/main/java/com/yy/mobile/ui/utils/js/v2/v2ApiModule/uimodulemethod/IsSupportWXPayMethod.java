/*
 * Handles the JS "ui.isSupportWXPay" call by asking PayCore whether WX pay is supported. The JSON
 * boolean is both returned and, when a callback is given, passed to it unquoted.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.pay.PayCore;
import com.yymobile.core.CoreManager;

public class IsSupportWXPayMethod {

    @JsMethod(module = "ui", name = "isSupportWXPay")
    public String isSupportWXPay(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        boolean isSupported = CoreManager.getCore(PayCore.class).isWXPaySupported();
        // Starts from the true form and switches to false only when the check fails, so exactly
        // one of the two strings is sent.
        String formattedResult = JsResultFormatter.toJson(true);
        if (!isSupported) {
            formattedResult = JsResultFormatter.toJson(false);
        }
        if (null != callback) {
            callback.invokeCallback(formattedResult);
        }

        return formattedResult;
    }
}
