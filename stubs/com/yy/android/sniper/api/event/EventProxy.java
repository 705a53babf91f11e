/** Stand-in for the host app's sniper event proxy: the base of the generated $$EventBinder classes. */
package com.yy.android.sniper.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class EventProxy<T> {
    protected final AtomicBoolean invoke = new AtomicBoolean(false);
    protected T target;
    protected final List<Disposable> mSniperDisposableList = new CopyOnWriteArrayList<>();
    protected final Consumer<Object> mProjectConsumer = event -> projectEventConsume(event);
    protected final Consumer<Object> mPluginConsumer = event -> pluginEventConsume(event);

    public abstract void bindEvent(T target);

    public void projectEventConsume(Object event) {
    }

    public void pluginEventConsume(Object event) {
    }

    /** Ends the subscriptions made by bindEvent. */
    public void unBindEvent() {
        if (invoke.compareAndSet(true, false)) {
            for (Disposable d : mSniperDisposableList) d.dispose();
            mSniperDisposableList.clear();
            target = null;
        }
    }
}
