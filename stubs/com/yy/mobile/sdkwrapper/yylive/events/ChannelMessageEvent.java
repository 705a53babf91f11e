/** Stand-in for the host app's live SDK event carrying a channel message. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class ChannelMessageEvent {
    private final ChannelMessage message;

    public ChannelMessageEvent(ChannelMessage message) {
        this.message = message;
    }

    public ChannelMessage getMessage() {
        return message;
    }
}
