/** Stand-in for the host app's live SDK wrapper: no live SDK stands behind it, so its event bus is not kept. */
package com.yy.mobile.sdkwrapper.yylive;

import com.yy.mobile.EventBus;

public class LiveSdk {
    public void initEventHandler(EventBus bus) {
    }

    public void release() {
    }

    public static class Holder {
        private static final LiveSdk INSTANCE = new LiveSdk();

        public static LiveSdk getInstance() {
            return INSTANCE;
        }
    }
}
