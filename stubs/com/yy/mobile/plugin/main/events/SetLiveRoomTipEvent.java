/** Stand-in for the host app's event setting the live-room tip. */
package com.yy.mobile.plugin.main.events;

public class SetLiveRoomTipEvent {
    public final String param;

    public SetLiveRoomTipEvent(String param) {
        this.param = param;
    }
}
