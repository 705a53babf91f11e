/** Stand-in for the host app's event asking the host to open a url in a web popup window. */
package com.yy.mobile.plugin.main.events;

public class ShowWebPopupWindowEvent {
    public final String param;

    public ShowWebPopupWindowEvent(String param) {
        this.param = param;
    }
}
