/*
 * JS methods of the ui module that report on the current channel. Each reads CoreManager's channel
 * core and passes the value to answer. answer sets ResultData.data, or for null logs a warning and
 * sets code -1, then sends the JSON quoted to the callback and also returns it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;
import com.yymobile.core.basechannel.BaseChannelCore;

/**
 * <p>Description: type, ids and token of the current channel, code -1 when in none</p>
 */
public class PlatformWebInterface {
    private static final String PLATFORM_WEB_TAG = "PlatformWeb";

    @JsMethod(module = "ui", name = "channeltype")
    public String channeltype(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        BaseChannelCore core = CoreManager.getChannelCore();
        // The template id is read only when current channel info exists; otherwise null makes
        // answer report code -1.
        return answer(core.getCurrentChannelInfo() != null ? core.getTemplateId() : null, callback);
    }

    @JsMethod(module = "ui", name = "channelid")
    public String channelid(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(CoreManager.getChannelCore().getCurrentChannelInfo(), callback);
    }

    @JsMethod(module = "ui", name = "channeltoken")
    public String channeltoken(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return answer(CoreManager.getChannelCore().getChannelToken(), callback);
    }

    private String answer(Object data, IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        if (data != null) {
            result.data = data;
        } else {
            Logger.warn(PLATFORM_WEB_TAG, "not in a channel.");
            // code -1 with no data is how the page learns it is not in a channel; a null channel
            // token from channeltoken answers the same way.
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
