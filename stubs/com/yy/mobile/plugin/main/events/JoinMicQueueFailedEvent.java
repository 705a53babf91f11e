/** Stand-in for the host app's channel event JoinMicQueueFailedEvent: the channel it is about. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class JoinMicQueueFailedEvent {
    private final ChannelInfo info;

    public JoinMicQueueFailedEvent(ChannelInfo info) {
        this.info = info;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }
}
