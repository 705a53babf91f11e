/** Stand-in for the host app's model store: keeps every dispatched action for the host to read. */
package com.yy.mobile.model.store;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ModelStore {
    public static final ModelStore INSTANCE = new ModelStore();
    private final List<Object> actions = new CopyOnWriteArrayList<>();

    private ModelStore() {
    }

    public void dispatch(Object action) {
        actions.add(action);
    }

    /** The last dispatched action of that class, or null. */
    public <T> T last(Class<T> cls) {
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (cls.isInstance(actions.get(i))) return cls.cast(actions.get(i));
        }
        return null;
    }
}
