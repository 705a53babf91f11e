/*
 * Forwards the page's ui.playAnimation request by posting a PlayAnimationEvent carrying the raw
 * JSON parameter. It then reports an unchanged result as JSON, both to the optional callback and
 * as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.PlayAnimationEvent;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to play the named animation</p>
 */
public class PlayAnimation {

    @JsMethod(module = "ui", name = "playAnimation")
    public String playAnimation(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("PlayAnimation", "playAnimation: " + paramStr);

        // The animation description is passed on unparsed, so its format and any error handling
        // belong to the event's subscribers; the reply here is the same either way.
        EventBus.getDefault().post(new PlayAnimationEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
