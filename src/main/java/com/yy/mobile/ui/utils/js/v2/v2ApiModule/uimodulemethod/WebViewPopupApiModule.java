/*
 * Passes the page's JSON parameter, unparsed, to the host as a ShowWebPopupWindowEvent on the
 * EventBus. It returns a code-0 result and sends the same result, single-quoted, to the callback
 * when one is given.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.ShowWebPopupWindowEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the host to open the url in a web popup window</p>
 */
public class WebViewPopupApiModule {

    @JsMethod(module = "ui", name = "showWebPopupWindow")
    public String showWebPopupWindow(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("WebViewPopupApiModule", "showWebPopupWindow: " + paramStr);

        // The url inside the parameter is not read or checked here, so a parameter without one
        // still reports code 0.
        EventBus.getDefault().post(new ShowWebPopupWindowEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
