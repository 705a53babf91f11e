/*
 * Handles the JS "ui.hideWebPage" call by posting a HideWebPageEvent on the default EventBus;
 * whichever subscriber receives it does the hiding. No failure path sets a code: the untouched
 * ResultData is returned and, in single quotes, sent to the callback when present.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.HideWebPageEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: 发送事件把webPage隐藏掉。</p>
 */
public class HideWebPageMethod {

    @JsMethod(module = "ui", name = "hideWebPage")
    public ResultData hideWebPage(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        if (!Logger.isLogLevelAboveVerbose()) Logger.verbose("allen", "invoke hideWebPage");
        ResultData result = new ResultData();

        // The event carries no page or context data, so subscribers must decide on their own which
        // page to hide.
        EventBus.getDefault().post(new HideWebPageEvent());

        if (callback != null) {
            String jsonResult = JsResultFormatter.toJson(result);
            callback.invokeCallback("'" + jsonResult + "'");
        }

        return result;
    }
}
