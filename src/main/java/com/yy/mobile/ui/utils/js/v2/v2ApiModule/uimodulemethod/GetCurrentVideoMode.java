/*
 * Gives the script the live room's current video mode, read from the static LiveRoomState. It is
 * returned as data both through the optional callback and as the returned JSON string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.live.basic.LiveRoomState;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: the live room's current video mode</p>
 */
public class GetCurrentVideoMode {

    @JsMethod(module = "ui", name = "getCurrentVideoMode")
    public String getCurrentVideoMode(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The value is read at call time with no check or default, so it is only as current as the
        // last write to LiveRoomState.
        result.data = LiveRoomState.videoMode;

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
