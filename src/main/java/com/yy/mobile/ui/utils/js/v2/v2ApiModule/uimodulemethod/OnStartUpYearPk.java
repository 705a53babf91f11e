/*
 * Asks the live room to start the year PK by posting a StartUpYearPkEvent with the page's raw
 * parameter string on the default EventBus, after logging it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.StartUpYearPkEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to start the year PK</p>
 */
public class OnStartUpYearPk {

    @JsMethod(module = "ui", name = "onStartUpYearPk")
    public String onStartUpYearPk(@Param(type = ParamType.JSON_PARAM) String paramStr) {
        ResultData result = new ResultData();
        Logger.info("OnStartUpYearPk", "onStartUpYearPk: " + paramStr);

        EventBus.getDefault().post(new StartUpYearPkEvent(paramStr));

        // This call takes no callback parameter, so the page only receives this returned result.
        return JsResultFormatter.toJson(result);
    }
}
