/** Stand-in for the host app's follow event: whether the user follows each of the asked anchors. */
package com.yy.mobile.plugin.main.events;

import java.util.Map;

public class BookAnchorBatchEvent {
    private final long uid;
    private final Map<Long, Boolean> followStatus;

    public BookAnchorBatchEvent(long uid, Map<Long, Boolean> followStatus) {
        this.uid = uid;
        this.followStatus = followStatus;
    }

    public long getUid() {
        return uid;
    }

    public Map<Long, Boolean> getFollowStatus() {
        return followStatus;
    }
}
