/*
 * Lets a page write a line into the app log. The parameter string is logged at info level under a
 * fixed tag, and an unchanged ResultData goes to the optional callback and back to the caller.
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
 * <p>Description: writes the page's log line to the log</p>
 */
public class OnOutputPageLog {
    private static final String ON_OUTPUT_PAGE_LOG_TAG = "OnOutputPageLog";

    @JsMethod(module = "ui", name = "onOutputPageLog")
    public String onOutputPageLog(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The text is logged as sent, without parsing, so any string is accepted, JSON or not.
        Logger.info(ON_OUTPUT_PAGE_LOG_TAG, paramStr);

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
