/** Stand-in for the host app's device helpers: a guid made once and kept in the app's preferences. */
package com.yy.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static synchronized String getGuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String guid = sp.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
