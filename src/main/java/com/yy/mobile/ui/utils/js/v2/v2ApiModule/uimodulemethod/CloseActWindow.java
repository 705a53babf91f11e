/*
 * Relays a request to close the activity window by posting a CloseActWindowEvent, carrying the raw
 * JSON param, on the app's EventBus. Whatever subscribes to that event does the closing. The
 * returned ResultData is never marked as failed.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.CloseActWindowEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to close the activity window</p>
 */
public class CloseActWindow {

    @JsMethod(module = "ui", name = "closeActWindow")
    public ResultData closeActWindow(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("CloseActWindow", "closeActWindow: " + paramStr);

        // Nothing is read back from the post, so the result stays as constructed whatever the
        // subscribers do or fail to do.
        EventBus.getDefault().post(new CloseActWindowEvent(paramStr));

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
