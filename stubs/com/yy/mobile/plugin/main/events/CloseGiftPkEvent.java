/** Stand-in for the host app's event asking the live room to close the gift PK. */
package com.yy.mobile.plugin.main.events;

public class CloseGiftPkEvent {
    public final String param;

    public CloseGiftPkEvent(String param) {
        this.param = param;
    }
}
