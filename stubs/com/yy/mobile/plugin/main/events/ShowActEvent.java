/** Stand-in for the host app's event asking the live room to show the activity entry. */
package com.yy.mobile.plugin.main.events;

public class ShowActEvent {
    public final String param;

    public ShowActEvent(String param) {
        this.param = param;
    }
}
