/*
 * Holds the state the data JS methods share (a main-thread handler, pending timeout tasks, the web
 * id and saved join parameters), plus the one-shot listeners that turn an event into the page's
 * answer. Each EventObject subclass handles one event type. On an event it unregisters itself from
 * CoreManager, wraps the payload in a ResultData and passes the formatted JSON, in single quotes,
 * to the callback. The follow-status listeners first remove the pending timeoutTask from the
 * handler.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.os.Handler;
import android.os.Looper;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.plugin.main.events.BookAnchorBatchEvent;
import com.yy.mobile.plugin.main.events.ChannelOwnerEvent;
import com.yy.mobile.plugin.main.events.NotifyCenterStatusEvent;
import com.yy.mobile.plugin.main.events.RedDiamondAmountEvent;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.CoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared by the "data" JS methods, and the listeners that hand the answers of events to the
 * page.
 */
public class DataModule {
    /**
     * Bound to the main looper, so timeout tasks posted here run on the UI thread whichever thread
     * posts them.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /** The pending timeouts of batchQueryFollowStatus(V2) and of followAnchor. */
    Runnable timeoutTask;
    Runnable followTimeoutTask;
    /**
     * Read by WebBusCallback when it logs each message for the registered page.
     */
    String webId;
    /** The channel left by quitChannel, for joinChannel to rejoin. */
    final Map<String, String> joinParams = new HashMap<String, String>();

    public void onQueryRedDiamondAmount(RedDiamondAmountEvent event) {
        Logger.debug("DataModule", "red diamond amount:" + event.getAmount());
    }

    /** Answers the page once, with the first event that reaches it, then stops listening. */
    abstract class EventObject implements EventCompat {
        final IApiModule.ApiCallback callback;

        EventObject(IApiModule.ApiCallback callback) {
            this.callback = callback;
        }

        void answer(Object data) {
            // Unregistered before the callback runs, so an exception thrown by the callback still
            // leaves the listener removed.
            CoreManager.unregisterListener(this);
            ResultData result = new ResultData();
            result.data = data;
            // With a null callback the listener is still removed, and the answer is dropped.
            if (callback != null) {
                callback.invokeCallback('\'' + JsResultFormatter.format(result) + '\'');
            }
        }
    }

    public class EventObject0 extends EventObject {
        EventObject0(IApiModule.ApiCallback callback) {
            super(callback);
        }

        public void onQuerySingleMessageNotifyCenterStatusNum(NotifyCenterStatusEvent event) {
            answer(event);
        }
    }

    public class EventObject1 extends EventObject {
        EventObject1(IApiModule.ApiCallback callback) {
            super(callback);
        }

        public void onQueryChannelOwnerResponse(ChannelOwnerEvent event) {
            answer(event);
        }
    }

    /** Answers batchQueryFollowStatus: {"uid": followed, ...}. */
    public class EventObject2 extends EventObject {
        EventObject2(IApiModule.ApiCallback callback) {
            super(callback);
        }

        public void onQueryBookAnchorBatchResult(BookAnchorBatchEvent event) {
            // timeoutTask is shared with EventObjectV2, so either listener cancels whichever
            // follow-status timeout is pending.
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            answer(event.getFollowStatus());
        }
    }

    /** Answers batchQueryFollowStatusV2: [{"userID": uid, "isFollow": followed}, ...]. */
    public class EventObjectV2 extends EventObject {
        EventObjectV2(IApiModule.ApiCallback callback) {
            super(callback);
        }

        public void onQueryBookAnchorBatchResult(BookAnchorBatchEvent event) {
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            // For example, follow status {10: true, 20: false} becomes
            // [{"userID":10,"isFollow":true},{"userID":20,"isFollow":false}] in the map's
            // iteration order; LinkedHashMap keeps userID ahead of isFollow.
            List<Map<String, Object>> statuses = new ArrayList<Map<String, Object>>();
            for (Map.Entry<Long, Boolean> e : event.getFollowStatus().entrySet()) {
                Map<String, Object> status = new LinkedHashMap<String, Object>();
                status.put("userID", e.getKey());
                status.put("isFollow", e.getValue());
                statuses.add(status);
            }
            answer(statuses);
        }
    }
}
