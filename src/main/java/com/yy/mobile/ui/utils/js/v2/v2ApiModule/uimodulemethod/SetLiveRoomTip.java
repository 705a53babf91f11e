/*
 * Posts a SetLiveRoomTipEvent carrying the raw JSON parameter for the page's ui.setLiveRoomTip
 * call, and returns an unchanged result as JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.SetLiveRoomTipEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: sets the live-room tip text</p>
 */
public class SetLiveRoomTip {

    @JsMethod(module = "ui", name = "setLiveRoomTip")
    public String setLiveRoomTip(@Param(type = ParamType.JSON_PARAM) String paramStr) {
        ResultData result = new ResultData();
        Logger.info("SetLiveRoomTip", "setLiveRoomTip: " + paramStr);

        EventBus.getDefault().post(new SetLiveRoomTipEvent(paramStr));

        // This method takes no callback, so the returned string is the page's only reply, and it
        // does not reflect whether any subscriber handled the tip.
        return JsResultFormatter.toJson(result);
    }
}
