/** Stand-in for the host app's event switching the shake service. */
package com.yy.mobile.plugin.main.events;

public class SwitchShakeServiceEvent {
    public final String param;

    public SwitchShakeServiceEvent(String param) {
        this.param = param;
    }
}
