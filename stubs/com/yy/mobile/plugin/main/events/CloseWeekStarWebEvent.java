/** Stand-in for the host app's event asking the live room to close the week-star web panel. */
package com.yy.mobile.plugin.main.events;

public class CloseWeekStarWebEvent {
}
