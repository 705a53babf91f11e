/** Stand-in for the host app's event giving the web container the page's height param. */
package com.yy.mobile.plugin.main.events;

public class SetWebViewHeightEvent {
    public final String param;

    public SetWebViewHeightEvent(String param) {
        this.param = param;
    }
}
