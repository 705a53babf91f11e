/*
 * Serves the page's ui.screenWidthHeight call by delegating to GetScreenSizePX with the same
 * context and callback and returning its string unchanged.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: screen width and height in px, as getScreenSizePX</p>
 */
public class ScreenWidthHeight {

    @JsMethod(module = "ui", name = "screenWidthHeight")
    public String screenWidthHeight(@Param(type = ParamType.CONTEXT) Context contextHolder,
                                    @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // uiJsParam is not forwarded; whatever GetScreenSizePX reports, including through the
        // callback, is exactly what this method reports.
        return new GetScreenSizePX().getScreenSizePX(contextHolder, callback);
    }
}
