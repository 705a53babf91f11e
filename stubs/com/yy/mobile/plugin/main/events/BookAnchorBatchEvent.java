/** Stand-in for the host app's follow event: whether the user follows each of the asked anchors. */
package com.yy.mobile.plugin.main.events;

import java.util.Map;

public class BookAnchorBatchEvent {
    private final Map<Long, Boolean> followStatus;

    public BookAnchorBatchEvent(Map<Long, Boolean> followStatus) {
        this.followStatus = followStatus;
    }

    public Map<Long, Boolean> getFollowStatus() {
        return followStatus;
    }
}
