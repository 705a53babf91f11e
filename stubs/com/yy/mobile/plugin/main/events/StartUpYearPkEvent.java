/** Stand-in for the host app's event asking the live room to start the year PK. */
package com.yy.mobile.plugin.main.events;

public class StartUpYearPkEvent {
    public final String param;

    public StartUpYearPkEvent(String param) {
        this.param = param;
    }
}
