/** Stand-in for the host app's live SDK message of type 9: a user kicked off the mic. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class KickOffMicMessage extends ChannelMessage {
    private final long uid;

    public KickOffMicMessage(long uid) {
        super(9);
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
