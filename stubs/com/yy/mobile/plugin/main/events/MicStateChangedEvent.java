/** Stand-in for the host app's channel event: the mic's muted state and first mic time. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.channel.ChannelInfo;

public class MicStateChangedEvent {
    private final ChannelInfo info;
    private final boolean micMuted;
    private final long micTime;

    public MicStateChangedEvent(ChannelInfo info, boolean micMuted, long micTime) {
        this.info = info;
        this.micMuted = micMuted;
        this.micTime = micTime;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    public long getMicTime() {
        return micTime;
    }
}
