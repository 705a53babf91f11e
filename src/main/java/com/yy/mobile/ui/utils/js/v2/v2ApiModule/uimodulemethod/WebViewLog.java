/*
 * Writes a log line and flushes the Logger so that pending entries reach the log files. It then
 * returns code 0 and sends that result to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: writes the log out to its file for the page</p>
 */
public class WebViewLog {
    private static final String WEB_VIEW_LOG_TAG = "WebViewLog";

    @JsMethod(module = "ui", name = "webViewLog")
    public String webViewLog(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        Logger.info(WEB_VIEW_LOG_TAG, "webViewLog");
        // Flushing after the info call lets a reader of the log files, such as UiBinderTest, find
        // this line and the entries the page logged before it.
        Logger.flush();

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
