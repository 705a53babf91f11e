/** Stand-in for the host app's live SDK channel message: its type. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class ChannelMessage {
    private final int type;

    public ChannelMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
