/*
 * Serves device.mpClientId by delegating to a new HdidMethod's getHdid with the same callback, so
 * both calls answer alike.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: 美拍页面的客户端id，即本机的hdid</p>
 */
public class MeipaiInterface {

    @JsMethod(module = "device", name = "mpClientId")
    public String mpClientId(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return new HdidMethod().getHdid(callback);
    }
}
