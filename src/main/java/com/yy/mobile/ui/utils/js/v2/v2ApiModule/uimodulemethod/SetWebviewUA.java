/*
 * Sets the page's user agent through the UIDelegate taken from UiJsParam, reading the ua field of
 * the JSON param. A missing page or delegate, bad JSON, or a missing ua each log and end in code
 * -1. The same result JSON goes to the callback and is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: sets the user agent of the page, param {"ua":"uaStr"}</p>
 */
public class SetWebviewUA {
    private static final String SET_WEBVIEW_UA_TAG = "SetWebviewUA";

    @JsMethod(module = "ui", name = "setWebviewUA")
    public String setWebviewUA(@Param(type = ParamType.JSON_PARAM) String paramStr,
                               @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null uiJsParam and a null delegate share the no-page branch.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;
        try {
            if (delegate != null) {
                // getString throws when ua is missing or null, so {} ends in code -1 rather than
                // setting an empty agent.
                delegate.setUserAgent(new JSONObject(paramStr).getString("ua"));
            } else {
                Logger.error(SET_WEBVIEW_UA_TAG, "stop invoke setWebviewUA,no page.");
                result.code = -1;
            }
        } catch (Exception e) {
            // Covers parse errors and anything setUserAgent throws alike.
            Logger.logException(SET_WEBVIEW_UA_TAG, e);
            result.code = -1;
        }

        // Serialised once, so the callback and the return value match.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
