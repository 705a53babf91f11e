/*
 * Answers the page's ui.ys_showTopWebView call by posting a YsShowTopWebViewEvent that carries no
 * data. It then serializes an untouched result once, passes that string to the optional callback
 * and also returns it. No step here sets an error code.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.YsShowTopWebViewEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to show its top web view</p>
 */
public class OnYsShowTopWebView {

    @JsMethod(module = "ui", name = "ys_showTopWebView")
    public String ysShowTopWebView(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("OnYsShowTopWebView", "invoke ys_showTopWebView");

        EventBus.getDefault().post(new YsShowTopWebViewEvent());

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            // The JSON is wrapped in single quotes before it is handed to the callback; the
            // returned copy is left unquoted.
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
