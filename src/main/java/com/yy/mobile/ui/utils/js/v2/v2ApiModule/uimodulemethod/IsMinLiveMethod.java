/*
 * Handles the JS "ui.isMinLive" call. It needs both an Activity context and a UIDelegate; if
 * either is missing it returns early with code -1. Otherwise it reports "1" when
 * LiveRoomState.isInLiveRoom is false and the channel core is in the In_Channel state, and "0" in
 * every other case. The {"isMinLive": ...} object goes only to the callback; the return value is
 * the serialized ResultData, not the flag. Callback strings are escaped with JSONObject.quote
 * rather than wrapped in single quotes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.live.basic.LiveRoomState;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.CoreManager;

import org.json.JSONObject;

/**
 * <p>Description:判斷是否是迷你直播，通过回调返回Json字符串{"isMinLive":"1"}或{"isMinLive":"0"}</p>
 */
public class IsMinLiveMethod {
    private static final String IS_MIN_LIVE_TAG = "IsMinLive";

    @JsMethod(module = "ui", name = "isMinLive")
    public String isMinLive(@Param(type = ParamType.CONTEXT) Context contextHolder,
                            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        JSONObject jsonObject = new JSONObject();

        // Only uiJsParam is null-checked; a param without a delegate gives null and is rejected
        // below.
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getUIDelegate() : null;

        Activity activity = contextHolder != null && contextHolder instanceof Activity ? (Activity) contextHolder : null;
        if (null == activity || delegate == null) {
            // This message names only the context, but a missing delegate also ends up here.
            Logger.error(IS_MIN_LIVE_TAG, "invoke isMinLive: contextHolder is null.");
            result.code = -1;
            if (callback != null) {
                callback.invokeCallback(JSONObject.quote(JsResultFormatter.toJson(result)));
            }
            return JsResultFormatter.toJson(result);
        }

        try {
            // Example: isInLiveRoom false with state In_Channel gives "1"; isInLiveRoom true gives
            // "0" whatever the channel state. The flag is stored as a string, not a number.
            jsonObject.put("isMinLive", String.valueOf(!LiveRoomState.isInLiveRoom
                    && CoreManager.getChannelCore().getChannelState() == ChannelState.In_Channel ? 1 : 0));

            if (callback != null) {
                callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
            }
        } catch (Exception e) {
            Logger.logException(IS_MIN_LIVE_TAG, e);
            // If the exception came from put, the callback was never invoked, and only the
            // returned JSON carries -1.
            result.code = -1;
        }
        return JsResultFormatter.toJson(result);
    }
}
