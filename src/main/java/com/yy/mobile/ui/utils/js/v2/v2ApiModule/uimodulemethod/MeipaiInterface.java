package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yymobile.core.CoreManager;
import com.yymobile.core.statistic.StatisticCore;

/**
 * <p>Description: 美拍页面的客户端id，即本机的hdid</p>
 */
public class MeipaiInterface {

    @JsMethod(module = "device", name = "mpClientId")
    public String mpClientId(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        String clientId = JsResultFormatter.toJson(CoreManager.getCore(StatisticCore.class).getHdid());
        if (callback != null) {
            callback.invokeCallback("'" + clientId + "'");
        }
        return clientId;
    }
}
