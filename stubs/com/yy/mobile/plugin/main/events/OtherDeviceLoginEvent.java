/** Stand-in for the host app's channel event OtherDeviceLoginEvent. */
package com.yy.mobile.plugin.main.events;

public class OtherDeviceLoginEvent {
}
