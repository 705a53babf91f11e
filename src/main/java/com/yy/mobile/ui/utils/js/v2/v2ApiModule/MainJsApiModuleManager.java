/*
 * Enum singleton whose addMethod dispatches the MethodRegistry output to ModelStore as a
 * ModelEvent.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.model.action.ModelEvent;
import com.yy.mobile.model.store.ModelStore;

public enum MainJsApiModuleManager {
    INSTANCE;

    public final void addMethod() {
        ModelStore.INSTANCE.dispatch(new ModelEvent(new MethodRegistry().create()));
    }
}
