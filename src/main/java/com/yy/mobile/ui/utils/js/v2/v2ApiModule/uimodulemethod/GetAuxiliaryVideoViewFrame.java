/*
 * Gives the script the live room's auxiliary video view frame, read from the static LiveRoomState.
 * It is returned as data both through the optional callback and as the returned JSON string. The
 * context parameter is never read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.live.basic.LiveRoomState;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: frame of the live room's auxiliary video view, {"left":0,"top":0,"right":0,"bottom":0}</p>
 */
public class GetAuxiliaryVideoViewFrame {

    @JsMethod(module = "ui", name = "getAuxiliaryVideoViewFrame")
    public String getAuxiliaryVideoViewFrame(@Param(type = ParamType.CONTEXT) Context contextHolder,
                                             @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The value is whatever LiveRoomState holds at the moment of the call. This method adds no
        // check or default, so the script sees exactly that state, serialised.
        result.data = LiveRoomState.auxiliaryVideoViewFrame;

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
