/*
 * Handles the JS "ui.hjbCallSuccess" call by returning the JSON form of a fresh ResultData. None
 * of the four parameters is read and the callback is never invoked, so the caller gets the default
 * result only through the return value.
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

/**
 * <p>Description: 不做处理，直接返回默认结果</p>
 */
public class HjbCallSuccessMethod {
    private static final String HJB_CALL_SUCCESS_TAG = "HjbCallSuccess";

    @JsMethod(module = "ui", name = "hjbCallSuccess")
    public String hjbCallSuccess(@Param(type = ParamType.JSON_PARAM) String param,
                                 @Param(type = ParamType.CONTEXT) Context contextHolder,
                                 @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                 @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {

        // Nothing changes the code field, so the JSON carries ResultData's default values.
        ResultData result = new ResultData();

        return JsResultFormatter.toJson(result);
    }
}
