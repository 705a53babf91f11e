/** Stand-in for the host app's event asking the live room to open the activity window. */
package com.yy.mobile.plugin.main.events;

public class OpenActWindowEvent {
    public final String param;

    public OpenActWindowEvent(String param) {
        this.param = param;
    }
}
