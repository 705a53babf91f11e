/** Stand-in for the host app's Rx event bus: a bus of its own, events posted reach every registered observer of their class. */
package com.yy.mobile;

public final class RxBus extends EventBus {
    private static final RxBus DEFAULT = new RxBus();

    public static RxBus getDefault() {
        return DEFAULT;
    }
}
