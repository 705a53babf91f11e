/** Stand-in for the host app's dialog core: no page has lent it a dialog manager here, so callers make their own. */
package com.yy.mobile.ui.dialog;

import com.yy.mobile.ui.utils.dialog.DialogLinkManager;

public class DialogManagerCore {
    public DialogLinkManager getDialogLinkManager() {
        return null;
    }
}
