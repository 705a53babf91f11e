/** Stand-in for the host app's event answering who owns a channel. */
package com.yy.mobile.plugin.main.events;

public class ChannelOwnerEvent {
    private final long topSid;
    private final long ownerUid;

    public ChannelOwnerEvent(long topSid, long ownerUid) {
        this.topSid = topSid;
        this.ownerUid = ownerUid;
    }
}
