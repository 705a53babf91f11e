/*
 * Returns the orientation from the calling Activity's current resource configuration as data. A
 * non-Activity context gives code -1. The script gets the JSON result both through the optional
 * callback and as the returned string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: orientation of the page, 1 portrait or 2 landscape</p>
 */
public class GetOrientation {
    private static final String GET_ORIENTATION_TAG = "GetOrientation";

    @JsMethod(module = "ui", name = "getOrientation")
    public String getOrientation(@Param(type = ParamType.CONTEXT) Context contextHolder,
                                 @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // A null context also fails this test, so getResources is never called on null.
        if (!(contextHolder instanceof Activity)) {
            Logger.error(GET_ORIENTATION_TAG, "stop invoke getOrientation,invalid context.");
            result.code = -1;
        } else {
            // Android's Configuration constants are used: 1 is portrait and 2 is landscape, and 0
            // (undefined) can also come through, since the value is passed on unmapped.
            result.data = contextHolder.getResources().getConfiguration().orientation;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
