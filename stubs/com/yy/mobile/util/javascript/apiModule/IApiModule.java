/** Stand-in for the host app's JS API module contract: the page's callback and one named method. */
package com.yy.mobile.util.javascript.apiModule;

import android.content.Context;

public interface IApiModule {

    /** Hands a result (JS source text, e.g. a quoted JSON string) back to the calling page. */
    interface ApiCallback {
        void invokeCallback(String result);
    }

    interface IApiMethod {
        String methodName();

        String invoke(String param, ApiCallback callback, Context context);
    }
}
