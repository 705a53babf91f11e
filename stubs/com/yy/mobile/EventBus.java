/** Stand-in for the host app's event bus: RxJava 2, delivers each posted event to whoever registered for its class. */
package com.yy.mobile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private static final Map<String, EventBus> NAMED = new ConcurrentHashMap<>();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** The bus of that name, made on the first call; the capacity is not needed by this stand-in. */
    public static EventBus create(int capacity, String name) {
        return NAMED.computeIfAbsent(name, k -> new EventBus());
    }

    public <T> Observable<T> register(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    /** The same stream as {@link #register}; the sniper binders subscribe through it. */
    public <T> Observable<T> zip(Class<T> eventType, boolean project, boolean plugin) {
        return register(eventType);
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
