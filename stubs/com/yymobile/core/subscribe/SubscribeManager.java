/** Stand-in for the host app's follow listener registry: tells each listener the follow results. */
package com.yymobile.core.subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscribeManager {
    private static final List<SubscribeListener> LISTENERS = new CopyOnWriteArrayList<>();

    private SubscribeManager() {
    }

    public static void addListener(SubscribeListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(SubscribeListener listener) {
        LISTENERS.remove(listener);
    }

    static void notifySubscribeResult(long uid, boolean success, String message) {
        for (SubscribeListener listener : LISTENERS) listener.onSubscribeResult(uid, success, message);
    }
}
