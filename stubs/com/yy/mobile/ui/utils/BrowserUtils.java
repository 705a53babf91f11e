/** Stand-in for the host app's browser helper: opens a url in the system browser. */
package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.util.log.Logger;

public final class BrowserUtils {
    private BrowserUtils() {
    }

    public static void openBrowser(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.error("BrowserUtils", "no browser for " + url);
        }
    }
}
