/** Stand-in for the host app's billing core: nothing is paid here; WeChat pay needs the WeChat app installed. */
package com.yymobile.core.pay;

import android.content.pm.PackageManager;

import com.yy.mobile.config.ApplicationHolder;

public class PayCore {
    public boolean isWXPaySupported() {
        try {
            ApplicationHolder.getInstance().getAppContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Pays the order the given way (wx, ali...); no billing stands behind this stand-in, so nothing is paid. */
    public boolean pay(String way, String order) {
        return false;
    }
}
