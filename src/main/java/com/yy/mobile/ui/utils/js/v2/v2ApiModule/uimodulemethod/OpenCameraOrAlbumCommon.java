/*
 * Exposes the same picture-taking behaviour under the name ui.openCameraOrAlbumCommon by handing
 * all three arguments to a new OpenCameraOrAlbum and returning its JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: opens the picture taker, as openCameraOrAlbum</p>
 */
public class OpenCameraOrAlbumCommon {

    @JsMethod(module = "ui", name = "openCameraOrAlbumCommon")
    public String openCameraOrAlbumCommon(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                          @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                          @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // A fresh instance per call is enough because OpenCameraOrAlbum keeps no per-call state in
        // fields.
        return new OpenCameraOrAlbum().openCameraOrAlbum(paramStr, contextHolder, callback);
    }
}
