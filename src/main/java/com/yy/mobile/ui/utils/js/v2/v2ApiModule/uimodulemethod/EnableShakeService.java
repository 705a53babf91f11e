/*
 * Turns the host's shake service on or off by posting an EnableShakeServiceEvent that carries the
 * raw JSON param. Whatever subscribes decides what the param means. The script gets an unchanged
 * ResultData through the optional callback and as the returned object.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.EnableShakeServiceEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: turns the host's shake service on or off</p>
 */
public class EnableShakeService {

    @JsMethod(module = "ui", name = "enableShakeService")
    public ResultData enableShakeService(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("EnableShakeService", "enableShakeService: " + paramStr);

        // paramStr is not parsed here, so an unexpected value still gets a successful-looking
        // answer. Nothing is read back from the post.
        EventBus.getDefault().post(new EnableShakeServiceEvent(paramStr));

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
