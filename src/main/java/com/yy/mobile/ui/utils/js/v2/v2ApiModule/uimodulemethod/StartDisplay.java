/*
 * Passes the page's JSON parameter, unparsed, to the host as a StartDisplayEvent on the EventBus.
 * The result is always code 0, because posting is not checked. It is both returned and sent,
 * single-quoted, to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.StartDisplayEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to start displaying the given stream</p>
 */
public class StartDisplay {

    @JsMethod(module = "ui", name = "startDisplay")
    public String startDisplay(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("StartDisplay", "startDisplay: " + paramStr);

        // The event carries the raw string, so any reading of the stream fields is left to
        // whatever receives the event.
        EventBus.getDefault().post(new StartDisplayEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
