/*
 * Routes ChannelOwnerEvent from the default EventBus to EventObject1.onQueryChannelOwnerResponse.
 * The subscription is made only on the first bindEvent call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.ChannelOwnerEvent;

public class DataModule$EventObject1$$EventBinder extends EventProxy<DataModule.EventObject1>  {

      public void projectEventConsume(Object event) {
          // Only ChannelOwnerEvent is forwarded, and only while invoke is true.
          if (invoke.get() && event instanceof ChannelOwnerEvent) {
              target.onQueryChannelOwnerResponse((ChannelOwnerEvent) event);
          }
      }

      @Override
      public void bindEvent(DataModule.EventObject1 target) {
          // The flag flips from false to true exactly once, so the target and subscription are set
          // a single time.
          if (invoke.compareAndSet(false, true)) {
              this.target = target;
              mSniperDisposableList.add(
              EventBus.getDefault().zip(ChannelOwnerEvent.class, true, true).subscribe(mProjectConsumer));
          }
      }
}
