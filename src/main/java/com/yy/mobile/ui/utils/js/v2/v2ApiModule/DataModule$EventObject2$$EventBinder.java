/*
 * Routes BookAnchorBatchEvent from the default EventBus to
 * EventObject2.onQueryBookAnchorBatchResult, subscribing once on the first bindEvent call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.BookAnchorBatchEvent;

public class DataModule$EventObject2$$EventBinder extends EventProxy<DataModule.EventObject2>  {

  public void projectEventConsume(Object event) {
      // Events are forwarded only while invoke is set and only when they are BookAnchorBatchEvent.
      if (invoke.get() && event instanceof BookAnchorBatchEvent) {
          target.onQueryBookAnchorBatchResult((BookAnchorBatchEvent) event);
      }
  }

  @Override
  public void bindEvent(DataModule.EventObject2 target) {
      if (invoke.compareAndSet(false, true)) {
          this.target = target;
          mSniperDisposableList.add(
          EventBus.getDefault().zip(BookAnchorBatchEvent.class, true, true).subscribe(mProjectConsumer));
      }
  }
}
