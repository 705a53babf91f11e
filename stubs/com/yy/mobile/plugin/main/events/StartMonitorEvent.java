/** Stand-in for the host app's event asking the host to start a monitor. */
package com.yy.mobile.plugin.main.events;

public class StartMonitorEvent {
    public final String param;

    public StartMonitorEvent(String param) {
        this.param = param;
    }
}
