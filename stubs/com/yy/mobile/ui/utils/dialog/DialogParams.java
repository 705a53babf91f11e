/** Stand-in for the host app's dialog parameters: the message, the cancel options and the callback. */
package com.yy.mobile.ui.utils.dialog;

public class DialogParams {
    final String message;
    final boolean showCancel;
    final boolean cancelable;
    final boolean canceledOnTouchOutside;
    final DialogCallback callback;

    public DialogParams(String message, boolean showCancel, boolean cancelable, boolean canceledOnTouchOutside,
                        DialogCallback callback) {
        this.message = message;
        this.showCancel = showCancel;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.callback = callback;
    }
}
