/*
 * Handles the JS "ui.toast" call by showing the "msg" text from the JSON parameter with the
 * application context. The display interval is chosen from the "duration" field. Parse errors set
 * code -1; the serialized result is returned and, when a callback is present, also sent to it in
 * single quotes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description:显示toast，参数为Json字符串{"msg":"","duration":1}</p>
 */

public class ToastMethod {
    private static final String JS_TOAST_TAG = "JsToast";
    private static final long SHORT_TOAST_INTERVAL = 3000L;
    private static final long LONG_TOAST_INTERVAL = 3500L;

    @JsMethod(module = "ui", name = "toast")
    public String toast(@Param(type = ParamType.JSON_PARAM) String paramStr,
                        @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        // The application context is used rather than the calling page, so the toast does not
        // depend on an Activity.
        Context context = ApplicationHolder.getInstance().getAppContext();
        try {
            JSONObject paramJson = new JSONObject(paramStr);

            String msg = paramJson.optString("msg", "");
            // Defaults to 1 when "duration" is missing.
            int durationTag = paramJson.optInt("duration", 1);
            // Example: a duration of 1, or none, gives 3500; any other value, such as 0 or 2,
            // gives 3000.
            long interval = durationTag == 1 ? LONG_TOAST_INTERVAL : SHORT_TOAST_INTERVAL;
            Logger.info(JS_TOAST_TAG, "toast msg = " + msg + ", interval = " + interval + ", context = " + context);

            // A null application context skips the toast without setting an error code.
            if (context != null) {
                ToastUtils.showToast(context, String.valueOf(msg), interval);
            }
        } catch (Exception e) {
            Logger.logException(JS_TOAST_TAG, e);
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
