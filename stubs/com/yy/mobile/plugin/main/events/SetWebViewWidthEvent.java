/** Stand-in for the host app's event giving the web container the page's width param. */
package com.yy.mobile.plugin.main.events;

public class SetWebViewWidthEvent {
    public final String param;

    public SetWebViewWidthEvent(String param) {
        this.param = param;
    }
}
