/** Stand-in for the host app's screen helpers: the status bar height of the app's display. */
package com.yy.mobile.util;

import android.content.res.Resources;

import com.yy.mobile.config.ApplicationHolder;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getStatusBarHeight() {
        Resources res = ApplicationHolder.getInstance().getAppContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
