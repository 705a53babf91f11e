/** Stand-in for the host app's constants. */
package com.yy.mobile.baseapi.common;

public final class Constants {
    private Constants() {
    }

    public static final class Host {
        public static final String YYMOBILE_DIR_NAME = "yymobile";

        private Host() {
        }
    }
}
