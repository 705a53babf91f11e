/*
 * Handles the JS "ui.isClientSupportAsynWebView" call and always answers with the JSON form of 1,
 * as the return value and through the callback. If a UIDelegate is available, its
 * isUsingAsyncWebView() is called first, but its result does not change the answer.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description:理论上从这个开放的接口为1</p>
 */
public class IsClientSupportAsynWebViewMethod {

    @JsMethod(module = "ui", name = "isClientSupportAsynWebView")
    public String isClientSupportAsynWebView(
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        Logger.info("uimodule", "isClientSupportAsynWebView");

        UIDelegate delegate = uiJsParam != null && uiJsParam.getUIDelegate() != null
                ? uiJsParam.getUIDelegate() : null;
        if (delegate != null)
            delegate.isUsingAsyncWebView();

        if (callback != null) {
            // The callback value is passed without the single-quote wrapping that the ResultData
            // handlers use.
            callback.invokeCallback(JsResultFormatter.toJson(1));
        }

        return JsResultFormatter.toJson(1);
    }
}
