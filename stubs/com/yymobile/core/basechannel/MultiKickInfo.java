/** Stand-in for the host app's multi-device kick info: the channel the other device is in. */
package com.yymobile.core.basechannel;

public class MultiKickInfo {
    private final long sid;

    public MultiKickInfo(long sid) {
        this.sid = sid;
    }

    public long getSid() {
        return sid;
    }
}
