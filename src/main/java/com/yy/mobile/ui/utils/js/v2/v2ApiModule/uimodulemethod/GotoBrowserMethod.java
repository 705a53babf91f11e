/*
 * Handles the JS "ui.gotoBrowser" call by opening the "url" field of the JSON parameter through
 * BrowserUtils with the calling Activity. The context is checked before any parsing, so a
 * non-Activity context fails with code -1 without reading the JSON. Only JSONException is caught.
 * The result is returned and, when a callback is present, also sent to it in single quotes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.BrowserUtils;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description:跳转到浏览器，参数为Json字符串{"url":"urlStr"}</p>
 */
public class GotoBrowserMethod {
    private static final String GOTO_BROWSER_TAG = "GotoBrowser";

    @JsMethod(module = "ui", name = "gotoBrowser")
    public ResultData gotoBrowser(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                  @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        if (!Logger.isLogLevelAboveVerbose()) Logger.verbose("shobal", "invoke gotoBrowser");
        ResultData result = new ResultData();

        // instanceof already rejects null, so a null context takes this branch too.
        if (contextHolder == null || !(contextHolder instanceof Activity)) {
            Logger.error(GOTO_BROWSER_TAG, "stop invoke popViewController,invalid context.");
            result.code = -1;
        } else {
            try {
                JSONObject paramJson = new JSONObject(paramStr);

                // A missing "url" yields "", which is still passed to openBrowser.
                String url = paramJson.optString("url", "");

                // Exceptions other than JSONException thrown from here are not caught, so they
                // leave the method before the callback is invoked.
                BrowserUtils.openBrowser((Activity) contextHolder, url);
            } catch (JSONException e) {
                Logger.error(GOTO_BROWSER_TAG, "gotoBrowser error:" + e.getMessage());
                result.code = -1;
            }
        }

        if (callback != null) {
            String jsonResult = JsResultFormatter.toJson(result);
            callback.invokeCallback("'" + jsonResult + "'");
        }

        return result;
    }
}
