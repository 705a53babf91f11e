/** Stand-in for the host app's parameter of a call from a web page in another process: runs handlers through its delegate. */
package com.yy.mobile.js;

import android.content.Context;

public class BaseCrossProcessApiParam extends JsApiParam {
    private final JsMethodDelegate delegate;

    public BaseCrossProcessApiParam(Context context, JsMethodDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    public JsMethodDelegate getJsMethodDelegate() {
        return delegate;
    }

    /** Runs a handler on an Activity of the host's process. */
    public interface JsMethodDelegate {
        void executeJsMethod(ExecuteJsMethod method);
    }
}
