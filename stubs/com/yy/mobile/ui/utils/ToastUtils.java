/** Stand-in for the host app's toast helper: shows an Android toast. */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.widget.Toast;

import com.yy.mobile.config.ApplicationHolder;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String text) {
        showToast(ApplicationHolder.getInstance().getAppContext(), text, 2000);
    }

    /** Shows the text for about the given milliseconds: a long toast from 3500 on, else a short one. */
    public static void showToast(Context context, String text, long interval) {
        Toast.makeText(context, text, interval >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
