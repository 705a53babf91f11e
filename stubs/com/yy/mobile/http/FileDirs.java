/** Stand-in for the host app's folder helper: cache folders under the app's cache dir. */
package com.yy.mobile.http;

import com.yy.mobile.config.ApplicationHolder;

import java.io.File;

public final class FileDirs {
    private FileDirs() {
    }

    public static File getCacheDir(String rootDir, String uniqueName) {
        File root = new File(ApplicationHolder.getInstance().getAppContext().getCacheDir(), rootDir);
        return new File(root, uniqueName);
    }
}
