/** Stand-in for the host app's sniper event API: the event bus of each plug-in, by plug-in name. */
package com.yy.android.sniper.api.event;

import com.yy.mobile.EventBus;

public final class EventApi {
    private EventApi() {
    }

    public static Object getPluginBus(String pluginName) {
        return EventBus.create(0, pluginName);
    }
}
