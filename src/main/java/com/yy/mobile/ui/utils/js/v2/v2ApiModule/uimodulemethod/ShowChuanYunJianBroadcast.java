/*
 * Asks listeners on the app EventBus to show a broadcast by posting the raw JSON param in a
 * ShowChuanYunJianBroadcastEvent. No branch here sets an error code, so the callback and the
 * return value always get the default result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.ShowChuanYunJianBroadcastEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to show the broadcast</p>
 */
public class ShowChuanYunJianBroadcast {

    @JsMethod(module = "ui", name = "showChuanYunJianBroadcast")
    public String showChuanYunJianBroadcast(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("ShowChuanYunJianBroadcast", "showChuanYunJianBroadcast: " + paramStr);

        // paramStr is posted unparsed and unchecked; the receiver decides what to read from it.
        EventBus.getDefault().post(new ShowChuanYunJianBroadcastEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
