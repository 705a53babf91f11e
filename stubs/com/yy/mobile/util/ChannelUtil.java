/** Stand-in for the host app's market channel: the "channel" meta-data of the app's manifest, "" without it. */
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("channel", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
