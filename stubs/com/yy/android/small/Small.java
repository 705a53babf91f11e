/** Stand-in for the host's plug-in framework: starts an action's Intent as Android resolves it. */
package com.yy.android.small;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.yy.mobile.util.log.Logger;

public final class Small {
    private Small() {
    }

    public static boolean startAction(Intent intent, Activity activity) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.error("Small", "no plug-in for " + intent);
            return false;
        }
    }
}
