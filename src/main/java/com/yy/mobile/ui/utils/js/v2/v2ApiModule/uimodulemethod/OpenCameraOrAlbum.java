/*
 * Opens the picture-taking screen through an ARouter route, choosing camera or album from the
 * page's JSON parameter. A non-Activity context, unparseable JSON or a navigation exception each
 * set the result code to -1. The serialized result then goes to the optional callback and is also
 * returned.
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
 * <p>Description: opens the picture taker, param {"method":1} for the camera or 2 for the album</p>
 */
public class OpenCameraOrAlbum {
    private static final String OPEN_CAMERA_OR_ALBUM_TAG = "OpenCameraOrAlbum";

    @JsMethod(module = "ui", name = "openCameraOrAlbum")
    public String openCameraOrAlbum(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                    @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // Navigation starts from this context, so only an Activity passes; a null context also
        // fails instanceof and lands here.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(OPEN_CAMERA_OR_ALBUM_TAG, "stop invoke openCameraOrAlbum,invalid context.");
            result.code = -1;
        } else {
            try {
                // optInt falls back to 2 when "method" is absent or not a number, so {"method":1}
                // passes 1 and {} passes 2. Text that is not a JSON object throws and is caught
                // below.
                ARouter.getInstance().build("/Media/TakePhoto")
                        .withInt("take_photo_method_key", new JSONObject(paramStr).optInt("method", 2)).navigation(contextHolder);
            } catch (Exception e) {
                Logger.logException(OPEN_CAMERA_OR_ALBUM_TAG, e);
                result.code = -1;
            }
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
