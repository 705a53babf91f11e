/*
 * Relays the page's onCloseTaskWebDialog call to the host by posting an empty
 * CloseTaskWebDialogEvent on the default EventBus. It logs the call and reports an unchanged
 * ResultData to the optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.CloseTaskWebDialogEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: tells the live room the task dialog closed</p>
 */
public class OnCloseTaskWebDialog {

    @JsMethod(module = "ui", name = "onCloseTaskWebDialog")
    public String onCloseTaskWebDialog(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("OnCloseTaskWebDialog", "invoke onCloseTaskWebDialog");

        // The event carries no data, so subscribers learn only that the call happened, and the
        // result never reports failure.
        EventBus.getDefault().post(new CloseTaskWebDialogEvent());

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
