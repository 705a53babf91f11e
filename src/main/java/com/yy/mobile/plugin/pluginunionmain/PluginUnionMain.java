package com.yy.mobile.plugin.pluginunionmain;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.ui.feedback.FeedBackActivity;
import com.yy.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.MainJsApiModuleManager;

/**
 * The plug-in's start, called by the host once when it loads the plug-in: registers the plug-in's
 * pages with ARouter and hands the data module's JS methods to the host.
 */
public final class PluginUnionMain {
    private PluginUnionMain() {
    }

    public static void start() {
        // The group is the path's first segment ("PersonalCenter" for
        // "/PersonalCenter/Feed_Back"), and ARouter finds a path's route through its group, so the
        // two must agree. The priority is -1 and the extra is Integer.MIN_VALUE.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/PersonalCenter/Feed_Back", RouteMeta.build(
                RouteType.ACTIVITY, FeedBackActivity.class, "/PersonalCenter/Feed_Back", "PersonalCenter", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/Media/TakePhoto", RouteMeta.build(
                RouteType.ACTIVITY, PictureTakerActivity.class, "/Media/TakePhoto", "Media", null, -1, Integer.MIN_VALUE)));
        // Hands the data module's JS methods to the host.
        MainJsApiModuleManager.INSTANCE.addMethod();
    }
}
