/** Stand-in for the host app's environment: the name of its root folder. */
package com.yy.mobile;

public final class AppEnv {
    public static final String rootDir = "yy";

    private AppEnv() {
    }
}
