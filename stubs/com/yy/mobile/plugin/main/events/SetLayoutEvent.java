/** Stand-in for the host app's event giving the web container its layout in dp. */
package com.yy.mobile.plugin.main.events;

public class SetLayoutEvent {
    public final String param;

    public SetLayoutEvent(String param) {
        this.param = param;
    }
}
