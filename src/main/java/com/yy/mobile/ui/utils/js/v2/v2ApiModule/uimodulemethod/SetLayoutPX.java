/*
 * Forwards the page's ui.setLayoutPX request by posting a SetLayoutPXEvent with the raw JSON
 * parameter. It then reports an unchanged result as JSON, both to the optional callback and as the
 * return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.SetLayoutPXEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: hands the layout in px to the web container</p>
 */
public class SetLayoutPX {

    @JsMethod(module = "ui", name = "setLayoutPX")
    public String setLayoutPX(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("SetLayoutPX", "setLayoutPX: " + paramStr);

        // The layout text is not parsed here, so malformed values reach subscribers as is.
        // SetLayout follows the same path with its own event type.
        EventBus.getDefault().post(new SetLayoutPXEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
