/*
 * Passes the page's JSON parameter, unparsed, to the host as a CloseWebPopupWindowEvent on the
 * EventBus. It returns a code-0 result and sends the same result, single-quoted, to the callback
 * when one is given.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.CloseWebPopupWindowEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the host to close the web popup window</p>
 */
public class WebViewClosePopupApiModule {

    @JsMethod(module = "ui", name = "closeWebPopupWindow")
    public String closeWebPopupWindow(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("WebViewClosePopupApiModule", "closeWebPopupWindow: " + paramStr);

        // The code is 0 once the post returns, whether or not any popup is open, since nothing
        // here checks the outcome of the close.
        EventBus.getDefault().post(new CloseWebPopupWindowEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
