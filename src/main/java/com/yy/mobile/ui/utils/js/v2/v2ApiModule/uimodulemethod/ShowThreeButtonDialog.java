/*
 * Shows a dialog with the "msg" text and one button for each entry of the "buttons" array, then
 * reports the pressed button to the page through the callback. On success the call returns a
 * code-0 result at once, and the callback fires only later, when a button is pressed. On a parse
 * failure, the return value and an immediate callback both carry code -1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.DialogInterface;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>Description: dialog, param {"msg":"","buttons":["a","b","c"]}; the index pressed goes to the callback</p>
 */
public class ShowThreeButtonDialog {
    private static final String SHOW_THREE_BUTTON_DIALOG_TAG = "ShowThreeButtonDialog";

    @JsMethod(module = "ui", name = "showThreeButtonDialog")
    public String showThreeButtonDialog(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                        @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                        @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null UiJsParam leaves the context null, and that null is still handed to
        // getDialogLinkManager.
        Context context = uiJsParam != null ? uiJsParam.getContextHolder().get() : null;
        try {
            JSONObject paramJson = new JSONObject(paramStr);
            // getJSONArray throws when "buttons" is absent or not an array, which sends the call
            // down the -1 path before any dialog is shown.
            JSONArray buttons = paramJson.getJSONArray("buttons");
            String[] texts = new String[buttons.length()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = buttons.getString(i);
            }
            JsMethodUtil.getDialogLinkManager(context)
                    .showButtonsDialog(paramJson.optString("msg"), texts, (dialog, which) -> {
                        // which is one of the negative DialogInterface button constants, so the
                        // subtraction maps positive -1 to 0, negative -2 to 1 and neutral -3 to 2.
                        result.data = DialogInterface.BUTTON_POSITIVE - which;
                        if (callback != null) {
                            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
                        }
                    });
        } catch (Exception e) {
            Logger.logException(SHOW_THREE_BUTTON_DIALOG_TAG, e);
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        // This string is built before any press, so it never holds the choice. The choice reaches
        // the page only through the callback.
        return JsResultFormatter.toJson(result);
    }
}
