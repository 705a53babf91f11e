/** Stand-in for the host app's channel event ChannelConfigEvent: the channel it is about. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class ChannelConfigEvent {
    private final ChannelInfo info;

    public ChannelConfigEvent(ChannelInfo info) {
        this.info = info;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }
}
