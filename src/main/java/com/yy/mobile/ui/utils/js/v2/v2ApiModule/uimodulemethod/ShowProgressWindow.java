/*
 * Shows or hides a progress dialog from the JSON param and keeps the dialog manager between calls,
 * so a later hide call on the same object can dismiss the dialog an earlier show call opened. show
 * defaults to true and msg gives the dialog text. release, from JsLifecycleProvider, dismisses
 * whatever that stored manager still shows. Parse or show failures log and set code -1; the result
 * then goes to the callback and is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: shows or hides a progress dialog, param {"show":true,"msg":""}</p>
 */
public class ShowProgressWindow implements JsLifecycleProvider {
    private static final String SHOW_PROGRESS_WINDOW_TAG = "ShowProgressWindow";

    /**
     * Set only by a show call and read by hide and release; null until the first show.
     */
    private DialogLinkManager dialogLinkManager;

    @JsMethod(module = "ui", name = "showProgressWindow")
    public String showProgressWindow(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                     @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                     @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null uiJsParam gives a null context, which is passed on to getDialogLinkManager as it
        // is.
        Context context = uiJsParam != null ? uiJsParam.getContextHolder().get() : null;
        try {
            JSONObject paramJson = new JSONObject(paramStr);
            // optBoolean defaults to true, so {} and {"msg":"Loading"} both show, and only
            // {"show":false} hides.
            if (paramJson.optBoolean("show", true)) {
                // Each show stores the newest manager, so hide and release act only on that one.
                dialogLinkManager = JsMethodUtil.getDialogLinkManager(context);
                dialogLinkManager.showProgressDialog(paramJson.optString("msg"));
            } else if (dialogLinkManager != null) {
                dialogLinkManager.dismissDialog();
            }
        } catch (Exception e) {
            Logger.logException(SHOW_PROGRESS_WINDOW_TAG, e);
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }

    @Override
    public void release() {
        if (dialogLinkManager != null) {
            dialogLinkManager.dismissDialog();
        }
    }
}
