/*
 * Copies the "text" field of the JSON param to the system clipboard as plain text, reaching the
 * clipboard service through the calling Activity. A non-Activity context, bad JSON, a missing
 * field or any other exception gives code -1. On success the result stays as constructed. The
 * method returns the ResultData object, and the callback receives its JSON form.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: puts the text on the clipboard, param {"text":""}</p>
 */
public class CopyText {
    private static final String COPY_TEXT_TAG = "CopyText";

    @JsMethod(module = "ui", name = "copyText")
    public ResultData copyText(@Param(type = ParamType.JSON_PARAM) String paramStr,
                               @Param(type = ParamType.CONTEXT) Context contextHolder,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        if (!(contextHolder instanceof Activity)) {
            Logger.error(COPY_TEXT_TAG, "stop invoke copyText,invalid context.");
            result.code = -1;
        } else {
            try {
                // getString throws when "text" is absent, before the clipboard is touched, so the
                // clipboard is left unchanged on bad input.
                String text = new JSONObject(paramStr).getString("text");
                ClipboardManager cm = (ClipboardManager) contextHolder.getSystemService(Context.CLIPBOARD_SERVICE);
                // The "text" argument is the clip's label, not its content. The new clip replaces
                // the current primary clip.
                cm.setPrimaryClip(ClipData.newPlainText("text", text));
            } catch (Exception e) {
                // The catch covers all exceptions, not only JSON errors, so any failure in the
                // copy path is reported as code -1.
                Logger.logException(COPY_TEXT_TAG, e);
                result.code = -1;
            }
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
