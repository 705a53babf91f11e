/*
 * Handles the JS "ui.isSupportAliPay" call by answering the JSON form of true with no condition,
 * through both the callback and the return value, with no quotes added.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsSupportAliPayMethod {

    @JsMethod(module = "ui", name = "isSupportAliPay")
    public String isSupportAliPay(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        if (null != callback) {
            callback.invokeCallback(JsResultFormatter.toJson(true));
        }
        return JsResultFormatter.toJson(true);
    }
}
