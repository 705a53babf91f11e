/** Stand-in for the host app's event telling the live room the atmosphere lamp was bought. */
package com.yy.mobile.plugin.main.events;

public class BuyAtmosphereLampSuccessEvent {
    public final String param;

    public BuyAtmosphereLampSuccessEvent(String param) {
        this.param = param;
    }
}
