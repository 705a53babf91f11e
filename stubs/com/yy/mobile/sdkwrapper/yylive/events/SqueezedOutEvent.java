/** Stand-in for the host app's live SDK event: squeezed out of a top channel. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class SqueezedOutEvent {
    private final long topSid;

    public SqueezedOutEvent(long topSid) {
        this.topSid = topSid;
    }

    public long getTopSid() {
        return topSid;
    }
}
