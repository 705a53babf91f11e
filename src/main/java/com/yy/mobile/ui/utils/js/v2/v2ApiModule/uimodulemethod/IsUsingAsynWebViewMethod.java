/*
 * Handles the JS "ui.isUsingAsynWebView" call. It sends the plain string "0", not JSON-formatted,
 * to the callback and returns it. When a UIDelegate is present, its isUsingAsyncWebView() is
 * invoked, but the result is not consulted.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description:始终返回"0"</p>
 */
public class IsUsingAsynWebViewMethod {

    @JsMethod(module = "ui", name = "isUsingAsynWebView")
    public String isUsingAsynWebView(
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // Unlike the isClientSupportAsynWebView handler, this value does not go through
        // JsResultFormatter.
        String dataStr = "0";
        Logger.info("uimodule", "isUsingAsynWebView");
        UIDelegate delegate = uiJsParam != null && uiJsParam.getUIDelegate() != null
                ? uiJsParam.getUIDelegate() : null;
        if (delegate != null)
            delegate.isUsingAsyncWebView();

        if (callback != null) {
            callback.invokeCallback(dataStr);
        }

        return dataStr;
    }
}
