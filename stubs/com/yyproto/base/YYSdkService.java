/** Stand-in for the host app's protocol SDK service: the active network's type, -1 when offline. */
package com.yyproto.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class YYSdkService {
    private YYSdkService() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
