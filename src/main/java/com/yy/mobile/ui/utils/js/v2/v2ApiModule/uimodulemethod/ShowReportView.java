/*
 * Answers the page's ui.showReportView call by routing to "/Report/ReportView" with the "uid"
 * taken from the JSON parameter. The outcome is one result JSON, which is both returned and passed
 * to the callback, wrapped in single quotes, when a callback is given. The code is -1 when the
 * context is not an Activity or when parsing or navigation throws.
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

import org.json.JSONObject;

/**
 * <p>Description: opens the report page for the user, param {"uid":1}</p>
 */
public class ShowReportView {
    private static final String SHOW_REPORT_VIEW_TAG = "ShowReportView";

    @JsMethod(module = "ui", name = "showReportView")
    public String showReportView(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                 @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                 @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The route is only started from an Activity. Any other context skips navigation and
        // reports -1 without reading the parameter.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(SHOW_REPORT_VIEW_TAG, "stop invoke showReportView,invalid context.");
            result.code = -1;
        } else {
            try {
                // getLong throws when "uid" is missing or cannot be converted to a long, and the
                // catch turns that into -1. For example, {"uid":5} gives the long extra 5.
                ARouter.getInstance().build("/Report/ReportView")
                        .withLong("uid", new JSONObject(paramStr).getLong("uid")).navigation(contextHolder);
            } catch (Exception e) {
                Logger.logException(SHOW_REPORT_VIEW_TAG, e);
                result.code = -1;
            }
        }

        String jsonResult = JsResultFormatter.toJson(result);
        // The callback receives the same string the caller gets back, so both sides always see the
        // same code.
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
