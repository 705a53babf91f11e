/** Stand-in for the host app's channel event ChannelJoinedEvent: the channel it is about. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class ChannelJoinedEvent {
    private final ChannelInfo info;

    public ChannelJoinedEvent(ChannelInfo info) {
        this.info = info;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }
}
