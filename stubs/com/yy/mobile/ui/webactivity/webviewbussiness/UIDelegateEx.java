/** Stand-in for the host app's web activity delegate: the page's back button and finishing it. */
package com.yy.mobile.ui.webactivity.webviewbussiness;

import com.yy.mobile.ui.utils.js.delegate.UIDelegate;

public interface UIDelegateEx extends UIDelegate {
    void finishActivity();

    void hideBackBtn();
}
