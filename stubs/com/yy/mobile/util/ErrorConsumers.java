/** Stand-in for the host app's RxJava error helpers. */
package com.yy.mobile.util;

import com.yy.mobile.util.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ErrorConsumers {
    private ErrorConsumers() {
    }

    /** An error consumer that logs the error under the tag. */
    public static Consumer<Throwable> create(final String tag) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.error(tag, throwable);
            }
        };
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
