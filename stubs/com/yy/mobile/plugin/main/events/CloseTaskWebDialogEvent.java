/** Stand-in for the host app's event telling the live room the task dialog closed. */
package com.yy.mobile.plugin.main.events;

public class CloseTaskWebDialogEvent {
}
