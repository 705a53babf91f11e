/*
 * Routes RedDiamondAmountEvent from the default EventBus to DataModule.onQueryRedDiamondAmount.
 * bindEvent subscribes only once per proxy, and events are forwarded only while the invoke flag is
 * set.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.RedDiamondAmountEvent;

public class DataModule$$EventBinder extends EventProxy<DataModule>  {

    public void projectEventConsume(Object event) {
        // Other event types and events arriving while invoke is false are dropped.
        if (invoke.get() && event instanceof RedDiamondAmountEvent) {
            target.onQueryRedDiamondAmount((RedDiamondAmountEvent) event);
        }
    }

    @Override
    public void bindEvent(DataModule target) {
        // compareAndSet makes repeated bindEvent calls no-ops, so the subscription is never added
        // twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(
            EventBus.getDefault().zip(RedDiamondAmountEvent.class, true, true).subscribe(mProjectConsumer));
        }
    }
}
