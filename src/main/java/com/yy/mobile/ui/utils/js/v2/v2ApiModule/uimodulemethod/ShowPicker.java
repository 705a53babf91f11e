/*
 * Shows a list dialog built from the items array of the JSON param, with its title, and reports
 * the chosen item's text rather than its index. The method returns at once; the choice reaches the
 * page only through the callback, from the dialog's click listener. Parse failures or a failure to
 * show the dialog log, set code -1 and answer the callback right away.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>Description: picker, param {"title":"","items":["a","b"]}; the item chosen goes to the callback</p>
 */
public class ShowPicker {
    private static final String SHOW_PICKER_TAG = "ShowPicker";

    @JsMethod(module = "ui", name = "showPicker")
    public String showPicker(@Param(type = ParamType.JSON_PARAM) String paramStr,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        try {
            JSONObject paramJson = new JSONObject(paramStr);
            // getJSONArray throws when items is missing or not an array, ending in the catch with
            // code -1.
            JSONArray items = paramJson.getJSONArray("items");
            String[] texts = new String[items.length()];
            for (int i = 0; i < texts.length; i++) {
                // The texts array is also read in the click listener to turn the tapped index back
                // into its text.
                texts[i] = items.getString(i);
            }
            // The dialog manager is built from the application context, not from a page context.
            JsMethodUtil.getDialogLinkManager(ApplicationHolder.getInstance().getAppContext())
                    .showListDialog(paramJson.optString("title"), texts, (dialog, which) -> {
                        // Choosing the second line of ["a","b"] gives which 1 and data "b".
                        result.data = texts[which];
                        if (callback != null) {
                            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
                        }
                    });
        } catch (Exception e) {
            Logger.logException(SHOW_PICKER_TAG, e);
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
            }
        }

        // Serialised before any tap, so a success return never holds the chosen item.
        return JsResultFormatter.toJson(result);
    }
}
