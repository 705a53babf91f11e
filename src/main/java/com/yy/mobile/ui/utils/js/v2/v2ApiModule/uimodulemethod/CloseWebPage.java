/*
 * Script alias for hideWebPage: it delegates the whole call to a HideWebPageMethod, so both script
 * names behave the same.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: closes the web page, as hideWebPage does</p>
 */
public class CloseWebPage {

    @JsMethod(module = "ui", name = "closeWebPage")
    public ResultData closeWebPage(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // Creates a new instance on each call, and the callback is passed through unchanged.
        return new HideWebPageMethod().hideWebPage(callback);
    }
}
