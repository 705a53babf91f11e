/*
 * Forwards the page's web view width to whatever listens on the app EventBus by posting the raw
 * JSON param in a SetWebViewWidthEvent. No branch here sets an error code, so the callback and the
 * return value always get the default result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.SetWebViewWidthEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: hands the web view width to the web container, param as the page gives it</p>
 */
public class SetWebViewWidth {

    @JsMethod(module = "ui", name = "setWebViewWidth")
    public String setWebViewWidth(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("SetWebViewWidth", "setWebViewWidth: " + paramStr);

        // paramStr is posted unparsed and unchecked; reading the width is left to the receiver.
        EventBus.getDefault().post(new SetWebViewWidthEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
