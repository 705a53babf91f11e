/*
 * Sets the hosting web view's height to the "height" value of the JSON parameter through the
 * page's UIDelegate. It then returns the result and sends it, single-quoted, to the callback.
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
 * <p>Description: sets the web view height in px, param {"height":px}</p>
 */
public class WebHeightPx {
    private static final String WEB_HEIGHT_PX_TAG = "WebHeightPx";

    @JsMethod(module = "ui", name = "webHeightPx")
    public String webHeightPx(@Param(type = ParamType.JSON_PARAM) String paramStr,
                              @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                              @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // Without a UiJsParam or a delegate there is no page to resize. In that case the call
        // reports -1 without parsing the parameter.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;
        try {
            if (delegate != null) {
                // getInt throws when "height" is missing or is not a number, and that gives -1.
                // For example, {"height":300} calls setWebViewHeight(300).
                delegate.setWebViewHeight(new JSONObject(paramStr).getInt("height"));
            } else {
                Logger.error(WEB_HEIGHT_PX_TAG, "stop invoke webHeightPx,no page.");
                result.code = -1;
            }
        } catch (Exception e) {
            // Any failure from parsing or from the delegate call ends here with -1, and the
            // callback still receives that result below.
            Logger.logException(WEB_HEIGHT_PX_TAG, e);
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
