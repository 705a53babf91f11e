/** Stand-in for the host app's event giving the host the daily commission. */
package com.yy.mobile.plugin.main.events;

public class CommitDailyCommissionEvent {
    public final String param;

    public CommitDailyCommissionEvent(String param) {
        this.param = param;
    }
}
