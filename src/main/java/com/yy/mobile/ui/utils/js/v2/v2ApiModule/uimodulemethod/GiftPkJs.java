/*
 * Bridges the page's closeGiftPk call to the live room by posting a CloseGiftPkEvent with the raw
 * parameter string on the default EventBus. It then reports an unchanged ResultData to the
 * optional callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.CloseGiftPkEvent;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the live room to close the gift PK</p>
 */
public class GiftPkJs {

    @JsMethod(module = "ui", name = "closeGiftPk")
    public String closeGiftPk(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback,
            @Param(type = ParamType.JSON_PARAM) String paramStr) {
        ResultData result = new ResultData();
        Logger.info("GiftPkJs", "closeGiftPk: " + paramStr);

        // The result sent back never depends on whether any subscriber actually closed the PK,
        // because nothing changes it after this post.
        EventBus.getDefault().post(new CloseGiftPkEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
