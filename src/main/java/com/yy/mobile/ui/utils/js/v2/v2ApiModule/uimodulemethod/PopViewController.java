/*
 * Closes the web page on the page's ui.popViewController call, after checking that the injected
 * context is an Activity. The page to finish is chosen by uiJsParam through
 * JsMethodUtil.finishPage, not by the context. A failed check sets code -1 and closes nothing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: closes the page</p>
 */
public class PopViewController {
    private static final String POP_VIEW_CONTROLLER_TAG = "PopViewController";

    @JsMethod(module = "ui", name = "popViewController")
    public String popViewController(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                    @Param(type = ParamType.CONTEXT) Context contextHolder,
                                    @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // This method takes the CONTEXT kind of parameter rather than the CROSS_PROCESS_CONTEXT
        // used by the opening methods; a null context also fails instanceof.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(POP_VIEW_CONTROLLER_TAG, "stop invoke popViewController,invalid context.");
            result.code = -1;
        } else {
            JsMethodUtil.finishPage(uiJsParam);
        }

        String jsonResult = JsResultFormatter.toJson(result);
        // The callback is invoked only after finishPage has returned.
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
