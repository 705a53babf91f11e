/*
 * Relays a request to close all windows by posting a CloseAllWindowEvent on the app's EventBus.
 * The script then gets an unchanged ResultData, through the optional callback and as the returned
 * object. Neither the context parameter nor any script parameter is read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.CloseAllWindowEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the host to close all web windows</p>
 */
public class CloseAllWindow {

    @JsMethod(module = "ui", name = "closeAllWindow")
    public ResultData closeAllWindow(
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("CloseAllWindow", "invoke closeAllWindow");

        // The event carries no data. Nothing is read back from the post, so the answer cannot say
        // whether any window closed.
        EventBus.getDefault().post(new CloseAllWindowEvent());

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
