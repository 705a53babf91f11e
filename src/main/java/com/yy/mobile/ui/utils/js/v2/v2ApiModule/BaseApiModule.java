package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * A JS module whose methods are its public {@link IApiModule.IApiMethod} fields, reached by their
 * methodName().
 */
public abstract class BaseApiModule {
    /**
     * Built on the first invoke and kept, so fields changed after that are not seen.
     */
    private Map<String, IApiModule.IApiMethod> methods;

    public abstract String getModuleName();

    public abstract Context getModuleContext();

    public abstract void onEventBind();

    public abstract void onEventUnBind();

    /**
     * Runs the named method with the module's context and returns what it returns; an unknown
     * name gives null.
     */
    public String invoke(String methodName, String param, IApiModule.ApiCallback callback) {
        IApiModule.IApiMethod method = methods().get(methodName);
        return method == null ? null : method.invoke(param, callback, getModuleContext());
    }

    private Map<String, IApiModule.IApiMethod> methods() {
        if (methods == null) {
            methods = new HashMap<>();
            // getFields() returns only public fields, including inherited ones. When two fields
            // give the same methodName(), the later one replaces the earlier.
            for (Field field : getClass().getFields()) {
                if (IApiModule.IApiMethod.class.isAssignableFrom(field.getType())) {
                    try {
                        IApiModule.IApiMethod method = (IApiModule.IApiMethod) field.get(this);
                        methods.put(method.methodName(), method);
                    } catch (IllegalAccessException e) {
                        // Reading a public field should not be refused. If it is, the error is
                        // rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return methods;
    }
}
