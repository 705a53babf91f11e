/** Stand-in for the host app's application holder: the application context, set by the host on start. */
package com.yy.mobile.config;

import android.content.Context;

public class ApplicationHolder {
    private static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public static ApplicationHolder getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return BasicConfig.getInstance().getAppContext();
    }

    public Context getContext() {
        return getAppContext();
    }
}
