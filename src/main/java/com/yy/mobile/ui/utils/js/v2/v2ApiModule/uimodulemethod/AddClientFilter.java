/*
 * Forwards the page's addClientFilter request, passed as the raw JSON string, to the UI delegate
 * of the page that made the call. The outcome goes to the script twice: through the optional
 * callback and as the returned JSON string. If there is no page delegate, nothing is forwarded and
 * the result carries code -1.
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
 * <p>Description: adds the given filter to the page</p>
 */
public class AddClientFilter {
    private static final String ADD_CLIENT_FILTER_TAG = "AddClientFilter";

    @JsMethod(module = "ui", name = "addClientFilter")
    public String addClientFilter(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback,
                                  @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam) {
        ResultData result = new ResultData();

        // A null uiJsParam and a param with no delegate both lead to the error branch below.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;
        if (delegate != null) {
            // paramStr is handed over unparsed; any checks on its content happen in the delegate.
            delegate.addClientFilter(paramStr);
        } else {
            Logger.error(ADD_CLIENT_FILTER_TAG, "stop invoke addClientFilter,no page.");
            result.code = -1;
        }

        // Serialised once, so the callback and the return value carry the same text.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
