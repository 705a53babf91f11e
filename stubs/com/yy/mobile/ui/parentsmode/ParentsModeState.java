/** Stand-in for the host app's parents (teen) mode setting: off unless a test turns it on. */
package com.yy.mobile.ui.parentsmode;

public final class ParentsModeState {
    public static volatile boolean isParentsMode;

    private ParentsModeState() {
    }
}
