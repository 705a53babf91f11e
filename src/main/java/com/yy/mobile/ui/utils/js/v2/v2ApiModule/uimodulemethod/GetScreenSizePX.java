/*
 * Reports the display size in physical pixels, taken from the calling Activity's resource
 * DisplayMetrics, as a width/height map in data. A non-Activity context gives code -1. The script
 * gets the JSON result both through the optional callback and as the returned string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description: screen width and height in px, {"width":w,"height":h}</p>
 */
public class GetScreenSizePX {
    private static final String GET_SCREEN_SIZE_PX_TAG = "GetScreenSizePX";

    @JsMethod(module = "ui", name = "getScreenSizePX")
    public String getScreenSizePX(@Param(type = ParamType.CONTEXT) Context contextHolder,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        if (!(contextHolder instanceof Activity)) {
            Logger.error(GET_SCREEN_SIZE_PX_TAG, "stop invoke getScreenSizePX,invalid context.");
            result.code = -1;
        } else {
            DisplayMetrics dm = contextHolder.getResources().getDisplayMetrics();
            Map<String, Integer> size = new HashMap<>();
            // These are raw pixel counts with no density division. Example: 1080 px at density 3.0
            // stays 1080 here, while GetScreenSize reports 360 for the same screen.
            size.put("width", dm.widthPixels);
            size.put("height", dm.heightPixels);
            // The map goes into data as-is. HashMap keeps no key order, so the order of width and
            // height in the JSON is not fixed.
            result.data = size;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
