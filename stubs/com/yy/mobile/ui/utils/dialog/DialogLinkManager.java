/** Stand-in for the host app's dialog manager: shows one Android AlertDialog at a time. */
package com.yy.mobile.ui.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogLinkManager {
    private final Context context;
    private AlertDialog dialog;

    public DialogLinkManager(Context context) {
        this.context = context;
    }

    public void showDialog(final DialogParams params) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        params.callback.onConfirm();
                    }
                });
        if (params.showCancel) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** The items as a list; the listener gets the index chosen. */
    public void showListDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        dismissDialog();
        dialog = new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
    }

    /** The message with one to three buttons; the listener gets BUTTON_POSITIVE, NEGATIVE or NEUTRAL. */
    public void showButtonsDialog(String message, String[] buttons, DialogInterface.OnClickListener listener) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(buttons[0], listener);
        if (buttons.length > 1) builder.setNegativeButton(buttons[1], listener);
        if (buttons.length > 2) builder.setNeutralButton(buttons[2], listener);
        dialog = builder.show();
    }

    public void showProgressDialog(String message) {
        dismissDialog();
        dialog = android.app.ProgressDialog.show(context, null, message);
    }
}
