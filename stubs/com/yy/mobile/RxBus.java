/** Stand-in for the host app's Rx event bus: events posted reach every registered observer of their class. */
package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> Observable<T> register(Class<T> type) {
        return bus.ofType(type);
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
