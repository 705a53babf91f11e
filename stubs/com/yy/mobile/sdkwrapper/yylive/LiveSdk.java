/** Stand-in for the host app's live SDK wrapper: keeps the bus its events go to until released. */
package com.yy.mobile.sdkwrapper.yylive;

import com.yy.mobile.EventBus;

public class LiveSdk {
    private EventBus eventHandler;

    public void initEventHandler(EventBus bus) {
        eventHandler = bus;
    }

    public void release() {
        eventHandler = null;
    }

    public static class Holder {
        private static final LiveSdk INSTANCE = new LiveSdk();

        public static LiveSdk getInstance() {
            return INSTANCE;
        }
    }
}
