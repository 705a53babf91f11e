/** Stand-in for the host app's channel event: a request the channel core refused. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.CoreError;

public class ChannelRequestErrorEvent {
    private final CoreError error;

    public ChannelRequestErrorEvent(CoreError error) {
        this.error = error;
    }

    public CoreError getError() {
        return error;
    }
}
