/*
 * Handles the JS call followAnchor. After checking anchorID and the network, it adds a
 * SubscribeListener, starts SubscribeService.follow on an io thread, and posts a 5000 ms timeout
 * kept in the shared DataModule.followTimeoutTask field. The outcome reaches JavaScript only
 * through the callback: either the listener's matching onSubscribeResult or the timeout sends it,
 * and each of them removes the listener. The follow call's own completion and error are only
 * logged. The listener and the timeout share one FollowResult, whose result is 1 on success and 0
 * on any failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.config.ApplicationHolder;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.ServiceFactory;
import com.yymobile.core.subscribe.FollowResult;
import com.yymobile.core.subscribe.SubscribeListener;
import com.yymobile.core.subscribe.SubscribeManager;
import com.yymobile.core.subscribe.SubscribeInfo;
import com.yymobile.core.subscribe.SubscribeService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

final class FollowAnchorMethod implements IApiModule.IApiMethod {
    final DataModule module;

    FollowAnchorMethod(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public final String methodName() {
        return "followAnchor";
    }

    @Override
    public final String invoke(String param, IApiModule.ApiCallback callback, Context activity) {
        Logger.debug("zy", "call method setFollowAnchor");
        ResultData data = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(param);
            final long anchorId = jsonObject.optLong("anchorID");
            // optLong gives 0 when anchorID is absent or not numeric, so both cases are reported
            // as a missing id.
            if (anchorId == 0) {
                data.code = -1;
                data.msg = "anchorID is null";
                if (callback != null) {
                    callback.invokeCallback('\'' + JsResultFormatter.format(data) + '\'');
                }
                return JsResultFormatter.format(data);
            }
            final FollowResult result = new FollowResult();
            // A network failure is sent to the callback as a FollowResult, not a ResultData, and
            // the method returns an empty string instead of a formatted result.
            if (!NetworkUtils.isNetworkAvailable(ApplicationHolder.getInstance().getContext())) {
                result.result = 0;
                result.error = "follow failure network is unavailable";
                String strResult = JsResultFormatter.format(result);
                if (callback != null) {
                    callback.invokeCallback('\'' + strResult + '\'');
                }
                return "";
            }
            // The listener is held in a final local, so the timeout task can remove the same
            // instance later.
            final SubscribeListener listener = new SubscribeListener() {
                public final void onSubscribeResult(long uid, boolean success, String message) {
                    // Results for other anchors are ignored and leave this listener registered.
                    if (anchorId == uid) {
                        SubscribeManager.removeListener(this);
                        // This result cancels the pending timeout, so the callback gets either
                        // this result or the timeout, not both.
                        if (module.followTimeoutTask != null) {
                            module.handler.removeCallbacks(module.followTimeoutTask);
                        }
                        if (success) {
                            result.result = 1;
                            result.error = "";
                        } else {
                            result.result = 0;
                            result.error = "follow failure";
                        }
                        String strResult = JsResultFormatter.format(result);
                        Logger.debug("zy", "followResult==" + strResult);
                        if (callback != null) {
                            callback.invokeCallback('\'' + strResult + '\'');
                        }
                    }
                }

                // Subscribe counts, subscribe lists and unsubscribe results are not used by this
                // call.
                public final void onQuerySubscribeNumResult(long uid, long subscribeNum) {
                }

                public final void onGetSubscribeList(long uid, List<SubscribeInfo> subscribeInfos, boolean getMore) {
                }

                public final void onUnSubscribeResult(long uid, boolean success) {
                }
            };
            SubscribeManager.addListener(listener);
            // A new follow cancels any timeout still pending from an earlier follow before this
            // call's timeout replaces it in the field.
            if (module.followTimeoutTask != null) {
                module.handler.removeCallbacks(module.followTimeoutTask);
            }
            // The follow runs on an io thread and completes on the main thread; completion and
            // errors are only logged, since the listener or the timeout delivers the answer.
            ServiceFactory.getService(SubscribeService.class).follow(anchorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                public final void run() throws Exception {
                    Logger.debug("zy", "followResult== success");
                }
            }, new Consumer<Throwable>() {
                public final void accept(Throwable throwable) throws Exception {
                    Logger.error("zy", throwable);
                }
            });
            // The timeout removes the listener, marks the shared result 0 with a time-out message
            // and sends it to the callback.
            module.followTimeoutTask = new Runnable() {
                @Override
                public final void run() {
                    SubscribeManager.removeListener(listener);
                    result.result = 0;
                    result.error = "follow failure,time out ";
                    String retString = JsResultFormatter.format(result);
                    if (callback != null) {
                        callback.invokeCallback('\'' + retString + '\'');
                    }
                }
            };
            module.handler.postDelayed(module.followTimeoutTask, 5000L);
        } catch (Throwable e) {
            data.code = -1;
            data.msg = e.getMessage();
        }
        // On the normal path this returns the untouched ResultData at once, before the follow
        // outcome is known.
        return JsResultFormatter.format(data);
    }
}
