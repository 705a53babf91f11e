/*
 * Routes NotifyCenterStatusEvent from the plugin bus named plugin_pluginunionmain to
 * EventObject0.onQuerySingleMessageNotifyCenterStatusNum. Unlike the other binders, it uses that
 * plugin bus rather than the default EventBus.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.NotifyCenterStatusEvent;

public class DataModule$EventObject0$$EventBinder extends EventProxy<DataModule.EventObject0>  {

public void pluginEventConsume(Object event) {
if (invoke.get() && event instanceof NotifyCenterStatusEvent) {
target.onQuerySingleMessageNotifyCenterStatusNum((NotifyCenterStatusEvent) event);
}
}

@Override
public void bindEvent(DataModule.EventObject0 target) {
    if (invoke.compareAndSet(false, true)) {
        this.target = target;
        // If that bus is absent or not an EventBus, nothing is subscribed, but invoke is already
        // true, so a later bindEvent will not try again.
        if(EventApi.getPluginBus("plugin_pluginunionmain") != null && EventApi.getPluginBus("plugin_pluginunionmain") instanceof EventBus )
        mSniperDisposableList.add(
            ((EventBus)EventApi.getPluginBus("plugin_pluginunionmain")).zip(NotifyCenterStatusEvent.class, true, true).subscribe(mPluginConsumer));
    }
}
}
