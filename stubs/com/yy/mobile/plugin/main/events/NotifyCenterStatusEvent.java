/** Stand-in for the host app's event telling how many unread messages the notify center has. */
package com.yy.mobile.plugin.main.events;

public class NotifyCenterStatusEvent {
}
