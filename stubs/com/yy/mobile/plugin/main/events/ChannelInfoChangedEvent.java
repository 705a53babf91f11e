/** Stand-in for the host app's channel event ChannelInfoChangedEvent: the channel it is about. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class ChannelInfoChangedEvent {
    private final ChannelInfo info;

    public ChannelInfoChangedEvent(ChannelInfo info) {
        this.info = info;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }
}
