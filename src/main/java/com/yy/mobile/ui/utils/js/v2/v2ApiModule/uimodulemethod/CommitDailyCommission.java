/*
 * Hands the daily commission data to the host by posting a CommitDailyCommissionEvent that carries
 * the raw JSON param. Whatever subscribes does the work. The script gets an unchanged ResultData
 * through the optional callback and as the returned object, and the context parameter is never
 * read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.CommitDailyCommissionEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: hands the daily commission to the host</p>
 */
public class CommitDailyCommission {

    @JsMethod(module = "ui", name = "commitDailyCommission")
    public ResultData commitDailyCommission(
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("CommitDailyCommission", "commitDailyCommission: " + paramStr);

        // paramStr is passed on unparsed, and nothing is read back from the post, so the result is
        // the same for any input.
        EventBus.getDefault().post(new CommitDailyCommissionEvent(paramStr));

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
