/** Stand-in for the host app's channel event: the mic queue's uids, first mic first. */
package com.yy.mobile.plugin.main.events;

import java.util.List;

public class MicQueueChangedEvent {
    private final List<Long> uidList;

    public MicQueueChangedEvent(List<Long> uidList) {
        this.uidList = uidList;
    }

    public List<Long> getUidList() {
        return uidList;
    }
}
