/** Stand-in for the host app's model event: the action that hands a plug-in's JS API methods to the host. */
package com.yy.mobile.model.action;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

public class ModelEvent {
    private final List<IApiModule.IApiMethod> methods;

    public ModelEvent(List<IApiModule.IApiMethod> methods) {
        this.methods = methods;
    }

    public List<IApiModule.IApiMethod> getMethods() {
        return methods;
    }
}
