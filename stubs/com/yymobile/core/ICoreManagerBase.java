/** Stand-in for the host app's core registry: one shared instance per core or service class. */
package com.yymobile.core;

import com.yy.mobile.EventBus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ICoreManagerBase {
    private static final List<Object> CORES = new CopyOnWriteArrayList<>();
    private static final Map<Object, Object> LISTENERS = new ConcurrentHashMap<>();

    /** The registered core of the class, else one made by its no-arg constructor on the first ask. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getCore(Class<T> cls) {
        for (Object core : CORES) {
            if (cls.isInstance(core)) return (T) core;
        }
        try {
            T core = cls.getDeclaredConstructor().newInstance();
            CORES.add(core);
            return core;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make core " + cls.getName(), e);
        }
    }

    /** Puts a core in place of any earlier one of the same class (the host at start, or a test). */
    public static synchronized void register(Object core) {
        for (Object old : CORES) {
            if (old.getClass() == core.getClass()) CORES.remove(old);
        }
        CORES.add(0, core);
    }

    /** Keeps the listener and binds its generated "$$EventBinder", if it has one. */
    public static void registerListener(Object listener) {
        if (LISTENERS.containsKey(listener)) return;
        Object binder = listener;
        try {
            binder = Class.forName(listener.getClass().getName() + "$$EventBinder").getDeclaredConstructor().newInstance();
            for (Method m : binder.getClass().getMethods()) {
                if (m.getName().equals("bindEvent") && !m.isBridge()) m.invoke(binder, listener);
            }
        } catch (ClassNotFoundException e) {
            binder = listener;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + listener, e);
        }
        LISTENERS.put(listener, binder);
    }

    /** Forgets the listener; its binder's subscriptions end. */
    public static void unregisterListener(Object listener) {
        Object binder = LISTENERS.remove(listener);
        if (binder instanceof com.yy.android.sniper.api.event.EventProxy) {
            ((com.yy.android.sniper.api.event.EventProxy<?>) binder).unBindEvent();
        }
    }

    /** Posts the event on the default event bus. */
    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
