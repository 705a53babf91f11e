/*
 * Hands the raw JSON parameter to PayCore under the "unionH5" kind and reports the outcome as code
 * 0 or -1. The result is returned and also sent, single-quoted, to the callback.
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
 * <p>Description: pays the H5 order id through the host's billing</p>
 */
public class UnionPayByH5 {

    @JsMethod(module = "ui", name = "onUnionPayByH5OrderId")
    public String onUnionPayByH5OrderId(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("UnionPayByH5", "onUnionPayByH5OrderId: " + paramStr);

        // The boolean from pay is the only outcome checked: false gives -1 and true leaves 0. The
        // parameter is passed on unparsed, so this method does no JSON parsing of its own.
        if (!CoreManager.getCore(PayCore.class).pay("unionH5", paramStr)) {
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
