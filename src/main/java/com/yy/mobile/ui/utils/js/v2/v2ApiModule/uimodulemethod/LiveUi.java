/*
 * Groups four live-room calls from web pages: an anchor-credit payment through PayCore, a relay of
 * the modal page's back-and-close setting, a read of the parents-mode flag, and a parents-mode
 * dialog. Each builds a ResultData, sets code -1 on its own failures and returns the formatted
 * result. The first three also pass that result to the callback at once; the dialog call passes it
 * only after the user confirms.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.EnableGoBackAndCloseModalEvent;
import com.yy.mobile.ui.parentsmode.ParentsModeState;
import com.yy.mobile.ui.utils.dialog.DialogCallback;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.DialogParams;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;
import com.yymobile.core.pay.PayCore;

import org.json.JSONObject;

/**
 * <p>Description: live-room calls: anchor credit pay, back mode of the modal page, parents mode</p>
 */
public class LiveUi {
    private static final String LIVE_UI_TAG = "LiveUi";

    @JsMethod(module = "ui", name = "YYAnchorCreditPay")
    public String yyAnchorCreditPay(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info(LIVE_UI_TAG, "YYAnchorCreditPay: " + paramStr);

        // PayCore is looked up on each call, and a false return from pay, given the fixed
        // anchorCredit type and the raw string, becomes code -1.
        if (!CoreManager.getCore(PayCore.class).pay("anchorCredit", paramStr)) {
            result.code = -1;
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }

    @JsMethod(module = "ui", name = "enableGoBackAndCloseModal")
    public String enableGoBackAndCloseModal(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info(LIVE_UI_TAG, "enableGoBackAndCloseModal: " + paramStr);

        // The raw string is forwarded without parsing, and the result stays unchanged whatever
        // subscribers do.
        EventBus.getDefault().post(new EnableGoBackAndCloseModalEvent(paramStr));

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }

    @JsMethod(module = "ui", name = "isParentMode")
    public String isParentMode(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        // The static flag is read at call time, so later changes reach the page only on a new
        // call.
        result.data = ParentsModeState.isParentsMode;

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }

    @JsMethod(module = "ui", name = "showParentsModeDialog")
    public String showParentsModeDialog(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        ResultData result = new ResultData();
        Logger.info(LIVE_UI_TAG, "showParentsModeDialog: " + paramStr);

        // Without a dialog manager for this context the call fails with code -1, and the callback
        // is not invoked.
        DialogLinkManager dialogManager = JsMethodUtil.getDialogLinkManager(context);
        if (dialogManager == null) {
            result.code = -1;
        } else {
            try {
                // A missing msg gives an empty message, and text that is not a JSON object throws
                // into the catch below.
                String msg = new JSONObject(paramStr).optString("msg", "");
                dialogManager.showDialog(new DialogParams(msg, true, true, true, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        if (callback != null) {
                            // This runs only on confirm, after the method has returned, and passes
                            // the same result object the method returned.
                            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
                        }
                    }
                }));
            } catch (Exception e) {
                Logger.logException(LIVE_UI_TAG, e);
                result.code = -1;
            }
        }
        // The return value is produced before any confirm, so it tells only whether the dialog
        // could be requested.
        return JsResultFormatter.toJson(result);
    }
}
