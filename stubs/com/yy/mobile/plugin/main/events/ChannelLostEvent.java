/** Stand-in for the host app's channel event ChannelLostEvent. */
package com.yy.mobile.plugin.main.events;

public class ChannelLostEvent {
}
