/*
 * Answers whether an app package is installed. It asks the PackageManager of the calling Activity
 * about the package named in the "packageName" field of the JSON param. data is true when the
 * lookup succeeds and false when the package is not found. A non-Activity context or malformed
 * JSON gives code -1. The result reaches the script through the optional callback and as the
 * returned JSON string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: whether the package is installed, param {"packageName":""}</p>
 */
public class CheckIsInstall {
    private static final String CHECK_IS_INSTALL_TAG = "CheckIsInstall";

    @JsMethod(module = "ui", name = "checkIsInstall")
    public String checkIsInstall(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                 @Param(type = ParamType.CONTEXT) Context contextHolder,
                                 @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                 @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null context also fails the instanceof test, so it ends up here too.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(CHECK_IS_INSTALL_TAG, "stop invoke checkIsInstall,invalid context.");
            result.code = -1;
        } else {
            try {
                // Preset to false so that a NameNotFoundException, which skips the assignment of
                // true, still leaves a definite false.
                result.data = false;
                // Flag 0 asks for no extra package details; only whether the lookup throws
                // matters. getString throws JSONException when the key is absent.
                contextHolder.getPackageManager().getPackageInfo(new JSONObject(paramStr).getString("packageName"), 0);
                result.data = true;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is not an error: code stays as constructed and data stays
                // false.
                Logger.info(CHECK_IS_INSTALL_TAG, "not installed: " + paramStr);
            } catch (JSONException e) {
                Logger.logException(CHECK_IS_INSTALL_TAG, e);
                // data is already false at this point, but code -1 marks the answer as unusable
                // rather than "not installed".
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
