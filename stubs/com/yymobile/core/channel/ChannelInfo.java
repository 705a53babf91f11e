/** Stand-in for the host app's channel info: the top and sub channel ids and the mic switch. */
package com.yymobile.core.channel;

public class ChannelInfo {
    public long topSid;
    public long subSid;
    public boolean isDisableMic;

    public ChannelInfo(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
    }
}
