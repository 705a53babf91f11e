/*
 * Passes the page's order text unchanged to PayCore on the "ali" channel and turns a false return
 * from pay into code -1. The result is serialized once, sent to the optional callback and
 * returned. Any parsing of the order text happens inside PayCore, not here.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;
import com.yymobile.core.pay.PayCore;

/**
 * <p>Description: pays the order with Alipay through the host's billing</p>
 */
public class PayByAli {

    @JsMethod(module = "ui", name = "payByAli")
    public String payByAli(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("PayByAli", "payByAli: " + paramStr);

        // Only pay's boolean decides the code, and the reply is built as soon as pay returns; the
        // channel string "ali" is the only difference from PayByWX.
        if (!CoreManager.getCore(PayCore.class).pay("ali", paramStr)) {
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
