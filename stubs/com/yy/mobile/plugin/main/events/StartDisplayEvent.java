/** Stand-in for the host app's event asking the live room to display a stream. */
package com.yy.mobile.plugin.main.events;

public class StartDisplayEvent {
    public final String param;

    public StartDisplayEvent(String param) {
        this.param = param;
    }
}
