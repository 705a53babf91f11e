/*
 * Shows the page's shortcut pay dialog by running onShortCutPayDialog on the page's web API, on
 * the UI thread of the given Activity, with the parameter string and the page callback. When the
 * context is not an Activity or the page has no web API, it logs, sets code -1 and answers the
 * callback itself. In both cases the formatted result is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: shows the page's shortcut pay dialog; the page answers the callback</p>
 */
public class OnShortCutPayDialog {
    private static final String ON_SHORT_CUT_PAY_DIALOG_TAG = "OnShortCutPayDialog";

    @JsMethod(module = "ui", name = "onShortCutPayDialog")
    public String onShortCutPayDialog(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                      @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                      @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                      @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null context also fails instanceof. The web API check runs here on the calling thread,
        // but getWebApi runs later inside the posted task, after this method has returned.
        if (contextHolder instanceof Activity && JsMethodUtil.hasWebApi(uiJsParam)) {
            ((Activity) contextHolder).runOnUiThread(
                    () -> JsMethodUtil.getWebApi(uiJsParam).onShortCutPayDialog(paramStr, callback));
        } else {
            Logger.error(ON_SHORT_CUT_PAY_DIALOG_TAG, "stop invoke onShortCutPayDialog,invalid context or page.");
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        return JsResultFormatter.toJson(result);
    }
}
