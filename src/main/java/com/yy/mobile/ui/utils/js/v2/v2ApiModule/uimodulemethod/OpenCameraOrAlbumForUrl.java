/*
 * Opens the picture-taking route with act_style_key set to 1, after checking that the context is
 * an Activity. Unlike the other methods here, it returns the ResultData object itself; JSON is
 * produced only for the callback.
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
 * <p>Description: opens the picture taker in its selection style</p>
 */
public class OpenCameraOrAlbumForUrl {
    private static final String OPEN_CAMERA_OR_ALBUM_FOR_URL_TAG = "OpenCameraOrAlbumForUrl";

    @JsMethod(module = "ui", name = "openCameraOrAlbumForUrl")
    public ResultData openCameraOrAlbumForUrl(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback,
                                              @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder) {
        ResultData result = new ResultData();

        if (!(contextHolder instanceof Activity)) {
            Logger.error(OPEN_CAMERA_OR_ALBUM_FOR_URL_TAG, "stop invoke openCameraOrAlbumForUrl,invalid context.");
            result.code = -1;
        } else {
            // No JSON parameter is read here; the route gets act_style_key = 1 and no
            // take_photo_method_key.
            ARouter.getInstance().build("/Media/TakePhoto").withInt("act_style_key", 1).navigation(contextHolder);
        }

        if (callback != null) {
            // The result is serialized here only for the callback. The caller receives the object
            // itself, with code -1 when the context check failed.
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
