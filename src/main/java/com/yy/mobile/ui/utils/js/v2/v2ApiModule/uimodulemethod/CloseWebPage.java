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
 * <p>Description: posts an event to close the web page, as hideWebPage does</p>
 */
public class CloseWebPage {

    @JsMethod(module = "ui", name = "closeWebPage")
    public ResultData closeWebPage(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("CloseWebPage", "invoke closeWebPage");

        EventBus.getDefault().post(new HideWebPageEvent());

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
