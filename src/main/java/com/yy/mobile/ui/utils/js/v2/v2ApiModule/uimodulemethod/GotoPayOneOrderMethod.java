/*
 * Handles the JS "ui.gotoPayOneOrder" call. It copies the "userInfo", "serviceInfo" and
 * "categoryId" strings from the JSON parameter into a Bundle on an Intent with action
 * "PLAY_TOGETHER_START" and the extra KEY "toCreateOrderWithAnchorInfo". It then starts that
 * Intent through Small.startAction from the calling Activity. Nothing is reported back: there is
 * no callback parameter, and the return value is null whether or not the action started.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.small.Small;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: 创建订单并支付</p>
 * <p>参数为Json字符串{"userInfo":"","serviceInfo":"","categoryId":""}</p>
 */
public class GotoPayOneOrderMethod {
    private static final String GOTO_PAY_ONE_ORDER_TAG = "GotoPayOneOrder";

    @JsMethod(module = "ui", name = "gotoPayOneOrder")
    public String gotoPayOneOrder(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                  @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder) {
        try {
            JSONObject paramJson = new JSONObject(paramStr);

            // optString without a default gives "" for a missing key, so the Bundle holds all
            // three keys in every case.
            String userInfo = paramJson.optString("userInfo");
            String serviceInfo = paramJson.optString("serviceInfo");
            String categoryId = paramJson.optString("categoryId");

            Intent intent = new Intent("PLAY_TOGETHER_START");
            intent.putExtra("KEY", "toCreateOrderWithAnchorInfo");

            Bundle bundle = new Bundle();
            bundle.putString("userInfo", userInfo);
            bundle.putString("serviceInfo", serviceInfo);
            bundle.putString("categoryId", categoryId);

            intent.putExtras(bundle);

            // With a non-Activity context the Intent is built but dropped, and nothing is logged.
            if (contextHolder != null && contextHolder instanceof Activity) {
                Small.startAction(intent, (Activity) contextHolder);
            }
        } catch (Exception e) {
            // Any exception, including one from a malformed paramStr, is only logged.
            Logger.logException(GOTO_PAY_ONE_ORDER_TAG, e);
        }
        return null;
    }
}
