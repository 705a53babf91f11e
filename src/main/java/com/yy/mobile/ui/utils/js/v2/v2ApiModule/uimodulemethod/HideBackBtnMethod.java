/*
 * Handles the JS "ui.hideBackBtn" call along one of two paths. If the page's UIDelegate is a
 * UIDelegateEx, the hiding is posted to the task executor and done by that delegate. Otherwise the
 * context must be an Activity, and the hiding runs on its UI thread through the web API held in
 * the UiJsParam; without such an Activity the result code is -1. The result is built before any
 * posted work runs, so a code other than -1 only means the request was dispatched, not that the
 * button is hidden.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description:隐藏返回按钮</p>
 */
public class HideBackBtnMethod {
    private static final String HIDE_BACK_BTN_TAG = "HideBackBtn";

    @JsMethod(module = "ui", name = "hideBackBtn")
    public String hideBackBtn(@Param(type = ParamType.CONTEXT) Context contextHolder,
                              @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                              @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        if (!Logger.isLogLevelAboveVerbose()) Logger.verbose("shobal", "invoke hideBackBtn");
        ResultData result = new ResultData();

        // This yields the delegate or null, so a null uiJsParam falls through to the Activity
        // path.
        UIDelegate delegate = uiJsParam != null && uiJsParam.getUIDelegate() != null ? uiJsParam.getUIDelegate() : null;
        if (delegate instanceof UIDelegateEx) {
            // The delegate call runs later through YYTaskExecutor with zero delay, after this
            // method has already answered.
            JsMethodUtil.runOnTaskExecutor(new Runnable() {
                @Override
                public void run() {
                    ((UIDelegateEx) delegate).hideBackBtn();
                }
            });
        } else {
            Activity activity = contextHolder != null && contextHolder instanceof Activity ? (Activity) contextHolder : null;
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The web API is checked when the Runnable runs; if it is missing, only an
                        // error is logged and the result already sent is not changed.
                        if (JsMethodUtil.hasWebApi(uiJsParam)) {
                            JsMethodUtil.getWebApi(uiJsParam).hideBackBtn();
                        } else {
                            Logger.error(HIDE_BACK_BTN_TAG, "error for hideBackBtn by other's Activity.");
                        }
                    }
                });
            } else {
                Logger.error(HIDE_BACK_BTN_TAG, "stop invoke popViewController,invalid context.");
                result.code = -1;
            }
        }

        if (callback != null) {
            String jsonResult = JsResultFormatter.toJson(result);
            callback.invokeCallback("'" + jsonResult + "'");
        }

        // Returns the JSON string itself, while the callback receives the same JSON wrapped in
        // single quotes.
        return JsResultFormatter.toJson(result);
    }
}
