/*
 * Answers the device module's calls for hardware and subscriber ids, each sending its value
 * through ApplicationInfo.answer. deviceMac, imei and imsi read their values inside try blocks. A
 * SecurityException is logged and leaves the empty string set beforehand, and orEmpty turns a null
 * result into that same empty string. So those three never answer null.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Description: 设备信息（mac、型号、imei、imsi）；系统不允许读取的值为空串</p>
 */
public class DeviceInfo {
    private static final String DEVICE_INFO_TAG = "DeviceInfo";

    private static TelephonyManager telephony() {
        return (TelephonyManager) ApplicationInfo.context().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @JsMethod(module = "device", name = "deviceMac")
    public String deviceMac(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        String mac = "";
        try {
            // Uses the application context's WifiManager; a missing manager or missing connection
            // info gives the empty string.
            WifiManager wm = (WifiManager) ApplicationInfo.context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            mac = info == null ? "" : orEmpty(info.getMacAddress());
        } catch (SecurityException e) {
            Logger.warn(DEVICE_INFO_TAG, "deviceMac not permitted");
        }
        return ApplicationInfo.answer(callback, mac);
    }

    @JsMethod(module = "device", name = "deviceName")
    public String deviceName(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        return ApplicationInfo.answer(callback, Build.MODEL);
    }

    @JsMethod(module = "device", name = "imei")
    public String imei(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        String imei = "";
        try {
            // getDeviceId needs the phone-state permission; without it the call throws
            // SecurityException, which is caught below.
            imei = orEmpty(telephony().getDeviceId());
        } catch (SecurityException e) {
            Logger.warn(DEVICE_INFO_TAG, "imei not permitted");
        }
        return ApplicationInfo.answer(callback, imei);
    }

    @JsMethod(module = "device", name = "imsi")
    public String imsi(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        String imsi = "";
        try {
            imsi = orEmpty(telephony().getSubscriberId());
        } catch (SecurityException e) {
            Logger.warn(DEVICE_INFO_TAG, "imsi not permitted");
        }
        return ApplicationInfo.answer(callback, imsi);
    }

    /** {"model","brand","manufacturer","systemVersion","sdkInt"} */
    @JsMethod(module = "device", name = "deviceInfo")
    public String deviceInfo(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        // LinkedHashMap keeps the keys in insertion order; sdkInt is a JSON number, for example
        // "sdkInt":33, and the rest are strings.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("model", Build.MODEL);
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("systemVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        return ApplicationInfo.answer(callback, info);
    }
}
