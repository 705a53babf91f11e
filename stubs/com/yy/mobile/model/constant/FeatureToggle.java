/** Stand-in for the host app's feature toggles: what the host's config turns off. */
package com.yy.mobile.model.constant;

public final class FeatureToggle {
    private static volatile boolean sayHiHidden;

    private FeatureToggle() {
    }

    public static boolean isSayHiHidden() {
        return sayHiHidden;
    }

    public static void setSayHiHidden(boolean hidden) {
        sayHiHidden = hidden;
    }
}
