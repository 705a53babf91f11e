/*
 * Opens a route from a web page. It reads uri from the JSON parameter and, for a signed-in user,
 * navigates there with ARouter on the given context; otherwise it asks the login flow to start and
 * reports code -1. Parse or navigation errors are logged and also give -1, and the result goes to
 * the optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: opens {"uri":"uriStr"} for the signed-in user; asks for login when signed out</p>
 */
public class MiWebUri {
    private static final String MI_WEB_URI_TAG = "MiWebUri";

    @JsMethod(module = "ui", name = "MiWebUri")
    public String miWebUri(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info(MI_WEB_URI_TAG, "MiWebUri: " + paramStr);

        try {
            // A missing uri key yields an empty string, which is still parsed and navigated to.
            String uri = new JSONObject(paramStr).optString("uri", "");
            if (LoginUtil.isLogined()) {
                ARouter.getInstance().build(Uri.parse(uri)).navigation(context);
            } else {
                // Nothing here resumes the navigation after login, so the page receives code -1
                // for this call.
                LoginUtil.request("login", null);
                result.code = -1;
            }
        } catch (Exception e) {
            Logger.logException(MI_WEB_URI_TAG, e);
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
