/** Stand-in for the host app's event giving the host a commission record. */
package com.yy.mobile.plugin.main.events;

public class CommitCommissionRecordingEvent {
    public final String param;

    public CommitCommissionRecordingEvent(String param) {
        this.param = param;
    }
}
