/*
 * Asks the UI delegate of the calling page to close the web dialog it sits in. If there is no
 * delegate, it logs an error and sets code -1. It returns the ResultData object, and the optional
 * callback receives its JSON form.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: closes the web dialog the page sits in</p>
 */
public class CloseWebDialog {
    private static final String CLOSE_WEB_DIALOG_TAG = "CloseWebDialog";

    @JsMethod(module = "ui", name = "closeWebDialog")
    public ResultData closeWebDialog(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                     @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null uiJsParam and a param with no delegate both fall through to the error branch.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;
        if (delegate != null) {
            // The result is not updated from this call, so success means only that the request
            // reached a delegate.
            delegate.closeWebDialog();
        } else {
            Logger.error(CLOSE_WEB_DIALOG_TAG, "stop invoke closeWebDialog,no page.");
            result.code = -1;
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        // The return type is ResultData, not the JSON string that some sibling methods return, so
        // callers of the two kinds get different types.
        return result;
    }
}
