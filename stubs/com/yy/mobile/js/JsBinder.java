/** Stand-in for the host app's JS binder contract: a generated "<module>$$Binder" routes a module's method names. */
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface JsBinder {
    void inject();

    String invoke(String method, String param, IApiModule.ApiCallback callback, JsApiParam jsApiParam);

    void release();

    boolean contains(String method);

    String getModuleName();
}
