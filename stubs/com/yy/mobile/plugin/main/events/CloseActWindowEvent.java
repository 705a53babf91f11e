/** Stand-in for the host app's event asking the live room to close the activity window. */
package com.yy.mobile.plugin.main.events;

public class CloseActWindowEvent {
    public final String param;

    public CloseActWindowEvent(String param) {
        this.param = param;
    }
}
