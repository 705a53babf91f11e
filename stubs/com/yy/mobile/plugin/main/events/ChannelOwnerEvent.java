/** Stand-in for the host app's event answering who owns a channel. */
package com.yy.mobile.plugin.main.events;

public class ChannelOwnerEvent {
}
