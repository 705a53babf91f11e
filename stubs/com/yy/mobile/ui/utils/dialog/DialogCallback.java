/** Stand-in for the host app's dialog callback: told when the dialog's confirm button is pressed. */
package com.yy.mobile.ui.utils.dialog;

public interface DialogCallback {
    void onConfirm();
}
