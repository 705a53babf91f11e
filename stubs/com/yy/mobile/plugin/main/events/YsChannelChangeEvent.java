/** Stand-in for the host app's event asking the live room to change channel. */
package com.yy.mobile.plugin.main.events;

public class YsChannelChangeEvent {
    public final String param;

    public YsChannelChangeEvent(String param) {
        this.param = param;
    }
}
