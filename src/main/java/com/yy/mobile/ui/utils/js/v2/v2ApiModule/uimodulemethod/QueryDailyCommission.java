/*
 * Opens the daily commission page through the ARouter route /Wallet/DailyCommission, started from
 * the caller's Activity, in answer to the page's ui.queryDailyCommission call. A non-Activity
 * context opens nothing and sets code -1. The JSON result then goes to the optional callback and
 * is also returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: opens the daily commission page</p>
 */
public class QueryDailyCommission {
    private static final String QUERY_DAILY_COMMISSION_TAG = "QueryDailyCommission";

    @JsMethod(module = "ui", name = "queryDailyCommission")
    public String queryDailyCommission(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                       @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                       @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The route is navigated from this context, so only an Activity passes; a null context
        // fails instanceof too.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(QUERY_DAILY_COMMISSION_TAG, "stop invoke queryDailyCommission,invalid context.");
            result.code = -1;
        } else {
            ARouter.getInstance().build("/Wallet/DailyCommission").navigation(contextHolder);
        }

        // The same serialized string serves both the callback and the return value.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
