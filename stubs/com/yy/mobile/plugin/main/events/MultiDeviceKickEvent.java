/** Stand-in for the host app's channel event: this account is in a channel on another device. */
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.basechannel.MultiKickInfo;

public class MultiDeviceKickEvent {
    private final MultiKickInfo kickInfo;

    public MultiDeviceKickEvent(MultiKickInfo kickInfo) {
        this.kickInfo = kickInfo;
    }

    public MultiKickInfo getKickInfo() {
        return kickInfo;
    }
}
