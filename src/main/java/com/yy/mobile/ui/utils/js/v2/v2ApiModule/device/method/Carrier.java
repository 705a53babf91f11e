/*
 * Answers the device module's carrier calls through ApplicationInfo's helpers.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * <p>Description: SIM卡运营商：carrier 为 MCC+MNC，carrierName 为运营商名；无卡时为空串</p>
 */
public class Carrier {

    @JsMethod(module = "device", name = "carrier")
    public String carrier(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        TelephonyManager tm = (TelephonyManager) ApplicationInfo.context().getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives MCC and MNC run together, so 310 and 260 give "310260"; a missing
        // TelephonyManager or a null result becomes the empty string.
        String operator = tm == null ? null : tm.getSimOperator();
        return ApplicationInfo.answer(callback, operator == null ? "" : operator);
    }

    @JsMethod(module = "device", name = "carrierName")
    public String carrierName(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // NetworkUtils' answer is passed on unchanged, with no null check here.
        return ApplicationInfo.answer(callback, NetworkUtils.getServiceProvider(ApplicationInfo.context()));
    }
}
