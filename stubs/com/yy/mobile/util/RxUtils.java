/** Stand-in for the host app's Rx helpers. */
package com.yy.mobile.util;

import io.reactivex.functions.Consumer;

public final class RxUtils {
    private RxUtils() {
    }

    /** An error consumer that logs the error under the tag. */
    public static Consumer<Throwable> errorConsumer(String tag) {
        return ErrorConsumers.create(tag);
    }
}
