/** Stand-in for the host app's web page dialog listener: the three answers of a confirm. */
package com.yy.mobile.ui.webactivity.webviewbussiness;

public interface DialogListener {
    void onOk();

    void onCancel();

    void onNegativeButtonClicked();
}
