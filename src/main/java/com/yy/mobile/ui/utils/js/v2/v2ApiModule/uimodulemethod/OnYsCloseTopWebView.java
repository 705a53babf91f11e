/*
 * Relays the page's ys_closeTopWebView call by posting an empty YsCloseTopWebViewEvent on the
 * default EventBus after logging it. An unchanged ResultData then goes to the optional callback
 * and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.YsCloseTopWebViewEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to close its top web view</p>
 */
public class OnYsCloseTopWebView {

    @JsMethod(module = "ui", name = "ys_closeTopWebView")
    public String ysCloseTopWebView(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("OnYsCloseTopWebView", "invoke ys_closeTopWebView");

        // The event carries no data, and the reply reflects only that the event was posted.
        EventBus.getDefault().post(new YsCloseTopWebViewEvent());

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
