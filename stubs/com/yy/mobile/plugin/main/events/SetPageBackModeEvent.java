/** Stand-in for the host app's event giving the web container its back-key mode. */
package com.yy.mobile.plugin.main.events;

public class SetPageBackModeEvent {
    public final String param;

    public SetPageBackModeEvent(String param) {
        this.param = param;
    }
}
