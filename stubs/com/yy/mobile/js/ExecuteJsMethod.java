/** Stand-in for the host app's handler run by a cross-process delegate on its Activity. */
package com.yy.mobile.js;

import android.app.Activity;

public interface ExecuteJsMethod {
    void onExecuteJsMethod(Activity activity);
}
