/** Stand-in for the host app's event giving the web container its layout in px. */
package com.yy.mobile.plugin.main.events;

public class SetLayoutPXEvent {
    public final String param;

    public SetLayoutPXEvent(String param) {
        this.param = param;
    }
}
