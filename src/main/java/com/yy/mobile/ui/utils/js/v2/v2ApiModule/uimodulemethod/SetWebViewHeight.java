/*
 * Forwards the page's web view height to whatever listens on the app EventBus by posting the raw
 * JSON param in a SetWebViewHeightEvent. No branch here sets an error code, so the callback and
 * the return value get the default result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.SetWebViewHeightEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: hands the web view height to the web container</p>
 */
public class SetWebViewHeight {

    @JsMethod(module = "ui", name = "setWebViewHeight")
    public String setWebViewHeight(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("SetWebViewHeight", "setWebViewHeight: " + paramStr);

        // paramStr is posted unparsed and unchecked; reading the height is up to the receiver.
        EventBus.getDefault().post(new SetWebViewHeightEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
