/** Stand-in for the host app's event setting the back and close behaviour of the modal page. */
package com.yy.mobile.plugin.main.events;

public class EnableGoBackAndCloseModalEvent {
    public final String param;

    public EnableGoBackAndCloseModalEvent(String param) {
        this.param = param;
    }
}
