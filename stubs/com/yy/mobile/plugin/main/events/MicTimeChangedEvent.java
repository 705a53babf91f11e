/** Stand-in for the host app's channel event: the first mic's time changed. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class MicTimeChangedEvent {
    private final ChannelInfo info;
    private final long micTime;

    public MicTimeChangedEvent(ChannelInfo info, long micTime) {
        this.info = info;
        this.micTime = micTime;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }

    public long getMicTime() {
        return micTime;
    }
}
