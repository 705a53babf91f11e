/** Stand-in for the host app's follow service: remembers each user's follows in memory and answers later on the main thread. */
package com.yymobile.core.subscribe;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.BookAnchorBatchEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;

public class SubscribeService {
    private final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();

    private Set<Long> followsOf(long uid) {
        return follows.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    /** Follows the anchor as the signed-in user (an error when signed out); the SubscribeManager listeners hear of it. */
    public Completable follow(long anchorUid) {
        return Completable.fromAction(() -> {
            long uid = LoginUtil.getUid();
            if (uid == 0) throw new IllegalStateException("follow: not signed in");
            followsOf(uid).add(anchorUid);
            new Handler(Looper.getMainLooper()).post(() -> SubscribeManager.notifySubscribeResult(anchorUid, true, ""));
        });
    }

    /** Posts a BookAnchorBatchEvent on the default bus telling whether the user follows each anchor. */
    public void queryFollowStatus(long uid, List<Long> anchorUids) {
        Map<Long, Boolean> statuses = new LinkedHashMap<>();
        for (Long anchorUid : anchorUids) statuses.put(anchorUid, followsOf(uid).contains(anchorUid));
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new BookAnchorBatchEvent(statuses)));
    }
}
