/** Stand-in for the host app's base activity: a handler, the dialog manager and the status-bar and view hooks. */
package com.yy.mobile.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.yy.mobile.ui.utils.dialog.DialogLinkManager;

public class BaseActivity extends FragmentActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DialogLinkManager dialogLinkManager;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        handleStatusBar();
        configView();
    }

    /** Returns true when the page has set up the status bar itself. */
    protected boolean handleStatusBar() {
        return false;
    }

    protected void configView() {
    }

    public Handler getHandler() {
        return handler;
    }

    public Context getContext() {
        return this;
    }

    public DialogLinkManager getDialogLinkManager() {
        if (dialogLinkManager == null) {
            dialogLinkManager = new DialogLinkManager(this);
        }
        return dialogLinkManager;
    }
}
