/*
 * Forwards the page's raw JSON parameter, unparsed, to the host in a ShowTreasureBoxRedPointEvent
 * on the EventBus, and returns a code-0 result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.ShowTreasureBoxRedPointEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: shows or hides the treasure-box red point</p>
 */
public class ShowTreasureBoxRedPoint {

    @JsMethod(module = "ui", name = "showTreasureBoxRedPoint")
    public String showTreasureBoxRedPoint(@Param(type = ParamType.JSON_PARAM) String paramStr) {
        ResultData result = new ResultData();
        Logger.info("ShowTreasureBoxRedPoint", "showTreasureBoxRedPoint: " + paramStr);

        // No callback is taken, so the page learns only from the return value, which is code 0
        // whatever the parameter holds.
        EventBus.getDefault().post(new ShowTreasureBoxRedPointEvent(paramStr));

        return JsResultFormatter.toJson(result);
    }
}
