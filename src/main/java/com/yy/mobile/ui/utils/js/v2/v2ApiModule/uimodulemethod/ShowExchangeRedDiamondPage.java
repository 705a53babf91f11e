/*
 * Opens the red diamond exchange page by ARouter path, then reports the default result to the
 * callback and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: opens the red diamond exchange page</p>
 */
public class ShowExchangeRedDiamondPage {

    @JsMethod(module = "ui", name = "showExchangeRedDiamondPage")
    public String showExchangeRedDiamondPage(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // No context or extras are passed; the result here does not depend on whether navigation
        // succeeds, so the code stays at its default.
        ARouter.getInstance().build("/Wallet/ExchangeRedDiamond").navigation();

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
