/*
 * Shows a fixed success toast at the page's request and reports an unchanged ResultData to the
 * optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: toast that the exchange succeeded</p>
 */
public class OnExchangeSuccessToast {

    @JsMethod(module = "ui", name = "onExchangeSuccessToast")
    public String onExchangeSuccessToast(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The toast text is fixed here, and nothing the page sends changes it, since the callback
        // is the only parameter.
        ToastUtils.showToast("兑换成功");

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
