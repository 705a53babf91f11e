/** Stand-in for the host app's event asking its sign-in for a page (login, bind phone...) or handing it a page's result. */
package com.yy.mobile.plugin.main.events;

public class LoginRequestEvent {
    public final String action;
    public final String param;

    public LoginRequestEvent(String action, String param) {
        this.action = action;
        this.param = param;
    }
}
