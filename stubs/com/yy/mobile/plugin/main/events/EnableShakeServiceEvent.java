/** Stand-in for the host app's event turning the shake service on or off. */
package com.yy.mobile.plugin.main.events;

public class EnableShakeServiceEvent {
    public final String param;

    public EnableShakeServiceEvent(String param) {
        this.param = param;
    }
}
