/*
 * Handles the JS call batchQueryFollowStatusV2 in the same way as batchQueryFollowStatus, but it
 * registers an EventObjectV2 and uses its own failure messages. It reads userIDs, checks network
 * and login, and asks SubscribeService to query follow status for the logged-in uid. Early
 * failures are returned and also sent to the callback. Otherwise the method returns an empty
 * string, and the answer comes later through the event object or a 5000 ms timeout. It shares
 * DataModule.timeoutTask with the non-V2 method, so a call to either one cancels the other's
 * pending timeout.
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

final class BatchQueryFollowStatusV2Method implements IApiModule.IApiMethod {
    final DataModule module;

    BatchQueryFollowStatusV2Method(DataModule module) {
        this.module = module;
    }

    @Override
    public final String methodName() {
        return "batchQueryFollowStatusV2";
    }

    @Override
    public final String invoke(String param, IApiModule.ApiCallback callback, Context activity) {
        Logger.debug("batchQueryFollowStatusV2", "param:" + param);
        try {
            JSONObject jsonObject = new JSONObject(param);
            JSONArray jsonArray = jsonObject.optJSONArray("userIDs");
            // Null means the key is absent or not an array; the same formatted error is returned
            // and, quoted, passed to the callback.
            if (jsonArray == null) {
                ResultData data = new ResultData();
                data.code = -1;
                data.msg = "userIDs is null";
                if (callback != null) {
                    callback.invokeCallback('\'' + JsResultFormatter.format(data) + '\'');
                }
                return JsResultFormatter.format(data);
            }
            List<Long> userIds = new ArrayList<Long>();
            // optLong turns an unreadable entry into 0, so the id list always has as many entries
            // as the JSON array.
            for (int i = 0; i < jsonArray.length(); i++) {
                userIds.add(jsonArray.optLong(i));
            }
            if (!NetworkUtils.isNetworkAvailable(ApplicationHolder.getInstance().getContext())) {
                ResultData data = new ResultData();
                data.code = -1;
                data.msg = "batchQueryFollowStatusV2 failure network is unavailable";
                String retString = JsResultFormatter.format(data);
                if (callback != null) {
                    callback.invokeCallback('\'' + retString + '\'');
                }
                return retString;
            }
            // Login is checked after the network, so when both fail the caller sees only the
            // network message.
            if (!LoginUtil.isLogined()) {
                ResultData data = new ResultData();
                data.code = -1;
                data.msg = "batchQueryFollowStatusV2 failure user not login";
                String retString = JsResultFormatter.format(data);
                if (callback != null) {
                    callback.invokeCallback('\'' + retString + '\'');
                }
                return retString;
            }
            // The event instance is final so the timeout task can unregister exactly this
            // listener.
            final EventCompat eventObject = module.new EventObjectV2(callback);
            CoreManager.registerListener(eventObject);
            CoreManager.sendEvent(eventObject);
            // Removes any timeout still pending from a previous call through the shared field
            // before this call stores its own.
            if (module.timeoutTask != null) {
                module.handler.removeCallbacks(module.timeoutTask);
            }
            CoreManager.getService(SubscribeService.class).queryFollowStatus(LoginUtil.getUid(), userIds);
            module.timeoutTask = new Runnable() {
                @Override
                public final void run() {
                    CoreManager.unregisterListener(eventObject);
                    ResultData data = new ResultData();
                    data.code = -1;
                    data.msg = "batchQueryFollowStatusV2 failure,time out ";
                    String retString = JsResultFormatter.format(data);
                    if (callback != null) {
                        callback.invokeCallback('\'' + retString + '\'');
                    }
                }
            };
            // After 5000 ms the task unregisters the listener and reports a code -1 time-out to
            // the callback.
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
