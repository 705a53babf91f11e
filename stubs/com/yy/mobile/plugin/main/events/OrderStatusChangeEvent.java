/** Stand-in for the host app's event telling that an order changed state. */
package com.yy.mobile.plugin.main.events;

public class OrderStatusChangeEvent {
    public final String param;

    public OrderStatusChangeEvent(String param) {
        this.param = param;
    }
}
