/*
 * Handles the JS call batchQueryFollowStatus. It reads the userIDs array from the JSON param,
 * checks network and login, then asks SubscribeService to query follow status for the logged-in
 * uid against those ids. Early failures are both returned and sent to the callback. On the request
 * path the method returns an empty string, and the answer reaches JavaScript later through the
 * registered EventObject2 or through a 5000 ms timeout. The timeout is kept in the shared
 * DataModule.timeoutTask field, so a new call cancels a pending timeout that an earlier call
 * stored there.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;
import com.yymobile.core.subscribe.SubscribeService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class BatchQueryFollowStatusMethod implements IApiModule.IApiMethod {
    final DataModule module;

    BatchQueryFollowStatusMethod(DataModule module) {
        this.module = module;
    }

    @Override
    public final String methodName() {
        return "batchQueryFollowStatus";
    }

    @Override
    public final String invoke(String param, IApiModule.ApiCallback callback, Context activity) {
        Logger.debug("batchQueryFollowStatus", "param:" + param);
        try {
            JSONObject jsonObject = new JSONObject(param);
            JSONArray jsonArray = jsonObject.optJSONArray("userIDs");
            // A missing userIDs key, or a value that is not an array, gives null here; an empty
            // array passes and yields an empty id list.
            if (jsonArray == null) {
                ResultData data = new ResultData();
                data.code = -1;
                data.msg = "userIDs is null";
                if (callback != null) {
                    // The callback gets the formatted result wrapped in single quotes, while the
                    // return value is the same text unquoted.
                    callback.invokeCallback('\'' + JsResultFormatter.format(data) + '\'');
                }
                return JsResultFormatter.format(data);
            }
            List<Long> userIds = new ArrayList<Long>();
            // Entries are read with optLong, so one that can't be read as a number becomes 0
            // instead of failing; for example [10, "x"] gives [10, 0].
            for (int i = 0; i < jsonArray.length(); i++) {
                userIds.add(jsonArray.optLong(i));
            }
            if (!NetworkUtils.isNetworkAvailable(ApplicationHolder.getInstance().getContext())) {
                ResultData data = new ResultData();
                data.code = -1;
                data.msg = "batchQueryFollowStatus failure network is unavailable";
                String retString = JsResultFormatter.format(data);
                if (callback != null) {
                    callback.invokeCallback('\'' + retString + '\'');
                }
                return retString;
            }
            if (!LoginUtil.isLogined()) {
                ResultData data = new ResultData();
                data.code = -1;
                data.msg = "batchQueryFollowStatus failure user not login";
                String retString = JsResultFormatter.format(data);
                if (callback != null) {
                    callback.invokeCallback('\'' + retString + '\'');
                }
                return retString;
            }
            // The event object is built around the callback and is both registered as a listener
            // and sent; the timeout task below unregisters this same instance.
            final EventCompat eventObject = module.new EventObject2(callback);
            CoreManager.registerListener(eventObject);
            CoreManager.sendEvent(eventObject);
            // Cancels a timeout stored by an earlier call before the new request goes out, so that
            // task can't report a time-out during this call.
            if (module.timeoutTask != null) {
                module.handler.removeCallbacks(module.timeoutTask);
            }
            CoreManager.getService(SubscribeService.class).queryFollowStatus(LoginUtil.getUid(), userIds);
            // When it runs, the task unregisters the event object and sends a code -1 time-out
            // result to the callback.
            module.timeoutTask = new Runnable() {
                @Override
                public final void run() {
                    CoreManager.unregisterListener(eventObject);
                    ResultData data = new ResultData();
                    data.code = -1;
                    data.msg = "batchQueryFollowStatus failure,time out ";
                    String retString = JsResultFormatter.format(data);
                    if (callback != null) {
                        callback.invokeCallback('\'' + retString + '\'');
                    }
                }
            };
            module.handler.postDelayed(module.timeoutTask, 5000L);
        } catch (Throwable e) {
            ResultData data = new ResultData();
            data.code = -1;
            data.msg = e.getMessage();
            String retString = JsResultFormatter.format(data);
            if (callback != null) {
                callback.invokeCallback('\'' + retString + '\'');
            }
        }
        return "";
    }
}
