/** Stand-in for the host app's event asking the host to close the web popup window. */
package com.yy.mobile.plugin.main.events;

public class CloseWebPopupWindowEvent {
    public final String param;

    public CloseWebPopupWindowEvent(String param) {
        this.param = param;
    }
}
