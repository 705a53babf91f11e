/*
 * Shows an alert dialog with the "msg" text and answers the page's callback when the dialog's
 * action runs. From an Activity it returns code 0 at once and holds the callback until that
 * action. On a non-Activity context or bad JSON it falls through to the shared tail, which sets
 * -1, returns it and sends it to the callback straight away.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.dialog.DialogParams;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: alert dialog, param {"msg":""}; its OK answers the callback</p>
 */
public class ShowTrueLoveAlertDialog {
    private static final String SHOW_TRUE_LOVE_ALERT_DIALOG_TAG = "ShowTrueLoveAlertDialog";

    @JsMethod(module = "ui", name = "showTrueLoveAlertDialog")
    public String showTrueLoveAlertDialog(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                          @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                          @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        try {
            // Parsing comes before the context check, so bad JSON is logged as an exception even
            // when the context is also unusable. optString yields an empty message when "msg" is
            // absent.
            String msg = new JSONObject(paramStr).optString("msg");
            if (contextHolder instanceof Activity) {
                JsMethodUtil.getDialogLinkManager(contextHolder).showDialog(new DialogParams(msg, false, true, true, () -> {
                    if (callback != null) {
                        callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
                    }
                }));
                // Returning here skips the -1 tail below, so a successful show never reports an
                // error.
                return JsResultFormatter.toJson(result);
            }
            Logger.error(SHOW_TRUE_LOVE_ALERT_DIALOG_TAG, "stop invoke showTrueLoveAlertDialog,invalid context.");
        } catch (Exception e) {
            Logger.logException(SHOW_TRUE_LOVE_ALERT_DIALOG_TAG, e);
        }
        result.code = -1;

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
