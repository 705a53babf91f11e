/*
 * Shows the page's back button through its web API on the UI thread when the context is an
 * Activity and the page has a web API; otherwise it logs and sets code -1. In both cases the
 * callback is answered here, and the result is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: shows the back button of the page, as HideBackBtnMethod hides it</p>
 */
public class ShowBackBtn {
    private static final String SHOW_BACK_BTN_TAG = "ShowBackBtn";

    @JsMethod(module = "ui", name = "showBackBtn")
    public String showBackBtn(@Param(type = ParamType.CONTEXT) Context contextHolder,
                              @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                              @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // runOnUiThread needs an Activity, and getWebApi is only reached after hasWebApi has
        // passed; showBackBtn takes no param and no callback.
        if (contextHolder instanceof Activity && JsMethodUtil.hasWebApi(uiJsParam)) {
            ((Activity) contextHolder).runOnUiThread(() -> JsMethodUtil.getWebApi(uiJsParam).showBackBtn());
        } else {
            Logger.error(SHOW_BACK_BTN_TAG, "stop invoke showBackBtn,invalid context or page.");
            result.code = -1;
        }

        // Built before the posted UI work runs, so success means the work was queued, not that the
        // button is shown.
        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
