/*
 * Handles the JS "ui.hdid" call by reading the device id from StatisticCore and giving it back as
 * JSON. The id is both returned and, wrapped in single quotes, passed to the callback if one is
 * given.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.CoreManager;
import com.yymobile.core.statistic.StatisticCore;

/**
 * <p>Description: 获取HDID</p>
 */
public class HdidMethod {

    @JsMethod(module = "ui", name = "hdid")
    public String getHdid(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callBack) {
        String hdid = CoreManager.getCore(StatisticCore.class).getHdid();
        if (null != callBack) {
            callBack.invokeCallback("'" + JsResultFormatter.toJson(hdid) + "'");
        }
        // The id is serialized a second time for the return value, so the returned string carries
        // no quotes.
        return JsResultFormatter.toJson(hdid);
    }
}
