/*
 * Asks listeners on the app EventBus to show the treasure-apply dialog by posting an empty
 * ShowApplyTreasureDialogEvent; the page passes no param. No branch here sets an error code, so
 * the callback and the return value get the default result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.ShowApplyTreasureDialogEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to show the treasure-apply dialog</p>
 */
public class ShowApplyTreasureDialog {

    @JsMethod(module = "ui", name = "showApplyTreasureDialog")
    public String showApplyTreasureDialog(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("ShowApplyTreasureDialog", "invoke showApplyTreasureDialog");

        // The event carries no data, so the receiver decides on its own what to show.
        EventBus.getDefault().post(new ShowApplyTreasureDialogEvent());

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
