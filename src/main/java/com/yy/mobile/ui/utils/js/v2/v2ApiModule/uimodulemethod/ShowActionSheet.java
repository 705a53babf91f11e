/*
 * Shows a list dialog built from the items array of the JSON param, with its title, and reports
 * the index the user taps. The method returns at once; the chosen index reaches the page only
 * through the callback, from the dialog's click listener. Parse failures or a failure to show the
 * dialog log, set code -1 and answer the callback right away.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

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
 * <p>Description: action sheet, param {"title":"","items":["a","b"]}; the index chosen goes to the callback</p>
 */
public class ShowActionSheet {
    private static final String SHOW_ACTION_SHEET_TAG = "ShowActionSheet";

    @JsMethod(module = "ui", name = "showActionSheet")
    public String showActionSheet(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                  @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null uiJsParam gives a null context, which is passed on to getDialogLinkManager as it
        // is.
        Context context = uiJsParam != null ? uiJsParam.getContextHolder().get() : null;
        try {
            JSONObject paramJson = new JSONObject(paramStr);
            // getJSONArray throws when items is missing or not an array, which lands in the catch
            // with code -1.
            JSONArray items = paramJson.getJSONArray("items");
            String[] texts = new String[items.length()];
            for (int i = 0; i < texts.length; i++) {
                // Each entry becomes one line of the dialog; items ["a","b"] give two lines.
                texts[i] = items.getString(i);
            }
            JsMethodUtil.getDialogLinkManager(context)
                    .showListDialog(paramJson.optString("title"), texts, (dialog, which) -> {
                        // which is the tapped index, so choosing "b" from ["a","b"] sets data to
                        // 1; result is the same object the method used for its return value, which
                        // was already serialised.
                        result.data = which;
                        if (callback != null) {
                            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
                        }
                    });
        } catch (Exception e) {
            Logger.logException(SHOW_ACTION_SHEET_TAG, e);
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        // Serialised before any tap, so a success return never holds the chosen index.
        return JsResultFormatter.toJson(result);
    }
}
