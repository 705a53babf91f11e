/*
 * Answers the page's getSugToken call with the login token packed in a ResultData, and sends the
 * formatted result both to the optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: token of the signed-in user in data; code -1 when signed out</p>
 */
public class GetSugToken {

    @JsMethod(module = "ui", name = "getSugToken")
    public ResultData getSugToken(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        // The token is read before the login check, so data holds whatever getToken yields even
        // when code ends up -1.
        result.data = LoginUtil.getToken();
        if (!LoginUtil.isLogined()) {
            result.code = -1;
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
