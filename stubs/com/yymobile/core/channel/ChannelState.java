/** Stand-in for the host app's channel state: in a channel or not. */
package com.yymobile.core.channel;

public enum ChannelState {
    No_Channel, In_Channel
}
