/*
 * Shows a two-button dialog built from the page's JSON and reports the choice through the
 * callback, with data true only for the positive button. The returned JSON is built as soon as
 * showButtonsDialog returns, so the callback, not the return value, is where the page should read
 * the choice. A parse or dialog failure sets code -1 and calls the callback at once.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.DialogInterface;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: OK/Cancel dialog, param {"msg":"","ok":"","cancel":""}; true for OK goes to the callback</p>
 */
public class OpenOkCancelDialog {
    private static final String OPEN_OK_CANCEL_DIALOG_TAG = "OpenOkCancelDialog";

    @JsMethod(module = "ui", name = "openOkCancelDialog")
    public String openOkCancelDialog(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                     @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        Context context = ApplicationHolder.getInstance().getAppContext();
        try {
            JSONObject paramJson = new JSONObject(paramStr);
            // Missing ok or cancel keys fall back to the platform's own OK and Cancel strings, so
            // {"msg":"Leave?"} shows those two labels.
            String[] buttons = {paramJson.optString("ok", context.getString(android.R.string.ok)),
                    paramJson.optString("cancel", context.getString(android.R.string.cancel))};
            JsMethodUtil.getDialogLinkManager(context)
                    .showButtonsDialog(paramJson.optString("msg"), buttons, (dialog, which) -> {
                        // When this listener runs, any button other than BUTTON_POSITIVE sets data
                        // to false, and the callback is invoked each time the listener fires.
                        result.data = which == DialogInterface.BUTTON_POSITIVE;
                        if (callback != null) {
                            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
                        }
                    });
        } catch (Exception e) {
            Logger.logException(OPEN_OK_CANCEL_DIALOG_TAG, e);
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        return JsResultFormatter.toJson(result);
    }
}
