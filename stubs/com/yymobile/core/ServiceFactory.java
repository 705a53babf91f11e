/** Stand-in for the host app's service factory: the same registry as CoreManager. */
package com.yymobile.core;

public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static <T> T getService(Class<T> cls) {
        return CoreManager.getService(cls);
    }
}
