/** Stand-in for the host app's JS handler lifecycle: release() is called when the page's binder is released. */
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
