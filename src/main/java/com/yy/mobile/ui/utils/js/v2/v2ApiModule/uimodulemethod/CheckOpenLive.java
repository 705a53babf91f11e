/*
 * Reports whether a user is signed in, as the data of a ResultData. The method returns the
 * ResultData object rather than a JSON string, while the optional callback receives its serialised
 * form.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: whether the user may open a live broadcast: only when signed in</p>
 */
public class CheckOpenLive {

    @JsMethod(module = "ui", name = "checkOpenLive")
    public ResultData checkOpenLive(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // Sign-in state is the only condition checked; the context parameter is never read.
        result.data = LoginUtil.isLogined();

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
