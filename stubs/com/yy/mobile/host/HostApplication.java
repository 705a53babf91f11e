/** Stand-in for the host app's Application: sets its context holder, readies ARouter, its own pages and cores, starts the plug-in. */
package com.yy.mobile.host;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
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
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$host")))
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        com.yymobile.core.ICoreManagerBase.register(new com.yymobile.core.statistic.StatisticCore());
        ARouter.init(this);
        // the host's own pages that the plug-in opens, and the pretreatment that hands them their route
        for (String path : new String[]{"/Wallet/YbHistory", "/Wallet/DailyCommission", "/Wallet/ExchangeRedDiamond",
                "/Report/ReportView", "/Web/JSSupportedWebView"}) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(
                    RouteType.ACTIVITY, HostPage.class, path, path.split("/")[1], null, -1, Integer.MIN_VALUE)));
        }
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/host/pretreatment", RouteMeta.build(
                RouteType.PROVIDER, HostPage.Route.class, "/host/pretreatment", "host", null, -1, Integer.MIN_VALUE)));
        PluginUnionMain.start();
    }
}
