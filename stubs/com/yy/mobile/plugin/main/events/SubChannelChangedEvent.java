/** Stand-in for the host app's channel event SubChannelChangedEvent: the channel it is about. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class SubChannelChangedEvent {
    private final ChannelInfo info;

    public SubChannelChangedEvent(ChannelInfo info) {
        this.info = info;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }
}
