/*
 * Tells the live room that an atmosphere lamp was bought by posting a
 * BuyAtmosphereLampSuccessEvent that carries the raw JSON param. The script gets an unchanged
 * ResultData through the optional callback and as the returned object.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.BuyAtmosphereLampSuccessEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: tells the live room the atmosphere lamp was bought</p>
 */
public class GetLampMonthState {

    @JsMethod(module = "ui", name = "buyAtmosphereLampSuccess")
    public ResultData buyAtmosphereLampSuccess(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("GetLampMonthState", "buyAtmosphereLampSuccess: " + paramStr);

        // paramStr is passed on unparsed, and nothing is read back from the post, so the answer is
        // the same for any input.
        EventBus.getDefault().post(new BuyAtmosphereLampSuccessEvent(paramStr));

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
