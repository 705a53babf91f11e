/** Stand-in for the host app's channel event: an error in a channel. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.CoreError;
import com.yymobile.core.channel.ChannelInfo;

public class ChannelErrorEvent {
    private final ChannelInfo info;
    private final CoreError error;

    public ChannelErrorEvent(ChannelInfo info, CoreError error) {
        this.info = info;
        this.error = error;
    }

    public ChannelInfo getChannelInfo() {
        return info;
    }

    public CoreError getError() {
        return error;
    }
}
