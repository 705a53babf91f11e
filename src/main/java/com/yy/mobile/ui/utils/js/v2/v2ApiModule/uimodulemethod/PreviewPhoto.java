/*
 * Hands an image URL from the page's JSON to an installed app that views images, started from the
 * caller's Activity. A non-Activity context, a missing url key, unparseable JSON or a failure to
 * start the viewer each yield code -1. The JSON result goes to the optional callback and is also
 * returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: opens the photo for viewing, param {"url":""}</p>
 */
public class PreviewPhoto {
    private static final String PREVIEW_PHOTO_TAG = "PreviewPhoto";

    @JsMethod(module = "ui", name = "previewPhoto")
    public String previewPhoto(@Param(type = ParamType.JSON_PARAM) String paramStr,
                               @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        if (!(contextHolder instanceof Activity)) {
            Logger.error(PREVIEW_PHOTO_TAG, "stop invoke previewPhoto,invalid context.");
            result.code = -1;
        } else {
            try {
                // getString, unlike optString, throws when "url" is absent, so {} ends in the
                // catch below instead of opening anything.
                Uri uri = Uri.parse(new JSONObject(paramStr).getString("url"));
                contextHolder.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
            } catch (Exception e) {
                Logger.logException(PREVIEW_PHOTO_TAG, e);
                result.code = -1;
            }
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
