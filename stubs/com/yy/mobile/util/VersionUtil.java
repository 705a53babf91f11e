/** Stand-in for the host app's version helpers: the app's version from its package info. */
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtil {
    private VersionUtil() {
    }

    public static Ver getLocalVersion(Context context) {
        try {
            return new Ver(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new Ver("");
        }
    }

    public static final class Ver {
        private final String name;

        Ver(String name) {
            this.name = name;
        }

        public String getVersionName(Context context) {
            return name;
        }
    }
}
