/** Stand-in for the host app's event telling the live room to refresh its task list. */
package com.yy.mobile.plugin.main.events;

public class RefreshTaskSystemEvent {
    public final String param;

    public RefreshTaskSystemEvent(String param) {
        this.param = param;
    }
}
