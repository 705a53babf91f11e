/** Stand-in for the host app's Application: sets its context holder, readies ARouter and cores, starts the plug-in. */
package com.yy.mobile.host;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.PluginUnionMain;

import java.util.Arrays;
import java.util.HashSet;

public class HostApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BasicConfig.getInstance().setAppContext(this);
        try {
            // What ARouter's dex scan would find, as a JVM run has no dex.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        com.yymobile.core.ICoreManagerBase.register(new com.yymobile.core.statistic.StatisticCore());
        ARouter.init(this);
        PluginUnionMain.start();
    }
}
