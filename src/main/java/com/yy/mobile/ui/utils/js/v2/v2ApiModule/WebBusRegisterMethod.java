/*
 * Handles the JS call webBusRegister. It needs both webid and methods in the JSON param; it stores
 * webid on the shared DataModule, collects the method names, and registers them with WebBusService
 * together with a WebBusCallback that wraps this method. The code returned by register becomes the
 * result code. Without both keys nothing is registered, and the default result is returned and
 * passed to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;
import com.yymobile.core.webbus.WebBusService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class WebBusRegisterMethod implements IApiModule.IApiMethod {
    final DataModule module;

    WebBusRegisterMethod(DataModule module) {
        this.module = module;
    }

    @Override
    public final String methodName() {
        return "webBusRegister";
    }

    @Override
    public final String invoke(String param, IApiModule.ApiCallback callback, Context activity) {
        Logger.debug(methodName(), "param:" + param);
        ResultData data = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // If either key is missing, no error is set, so the caller cannot tell this case from
            // a default success.
            if (jsonObject.has("webid") && jsonObject.has("methods")) {
                // webId is written to the module before the method list is read, so it stays set
                // even if that step fails.
                module.webId = jsonObject.optString("webid");
                // If methods is not an array, this is null, and the loop's length call throws,
                // which leads to code -1.
                JSONArray jsonArray = jsonObject.optJSONArray("methods");
                List<String> methods = new ArrayList<String>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getString throws on a bad entry, so the whole registration is skipped and
                    // fails.
                    methods.add(jsonArray.getString(i));
                }
                // The service's return value is passed straight through as the code JavaScript
                // sees.
                data.code = CoreManager.getService(WebBusService.class)
                        .register(module.webId, methods, new WebBusCallback(this));
            }
        } catch (Throwable e) {
            // Errors are logged, and the caller gets a failure code.
            Logger.error(methodName(), "error=" + e);
            data.code = -1;
        }
        String retString = JsResultFormatter.format(data);
        if (callback != null) {
            callback.invokeCallback('\'' + retString + '\'');
        }
        return retString;
    }
}
