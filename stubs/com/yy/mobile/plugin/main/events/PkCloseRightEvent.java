/** Stand-in for the host app's event asking the live room to close the PK side panel. */
package com.yy.mobile.plugin.main.events;

public class PkCloseRightEvent {
}
