/*
 * Passes the page's password-recovery outcome to the login layer through LoginUtil.request with
 * the getBackPasswordResult key and the raw parameter string. It then reports an unchanged
 * ResultData to the optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: hands the password-recovery result to the host's sign-in</p>
 */
public class OnGetBackPasswordResult {

    @JsMethod(module = "ui", name = "onGetBackPasswordResult")
    public String onGetBackPasswordResult(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        // The whole parameter string is logged before it is forwarded.
        Logger.info("OnGetBackPasswordResult", "onGetBackPasswordResult: " + paramStr);

        // The request's outcome is not read, so the reply to the page does not depend on it.
        LoginUtil.request("getBackPasswordResult", paramStr);

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
