/** Stand-in for the host app's event asking the live room to show the treasure-apply dialog. */
package com.yy.mobile.plugin.main.events;

public class ShowApplyTreasureDialogEvent {
}
