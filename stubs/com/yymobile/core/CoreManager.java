/** Stand-in for the host app's core manager: the same registry as {@link ICoreManagerBase}, with named getters. */
package com.yymobile.core;

import com.yymobile.core.basechannel.BaseChannelCore;
import com.yymobile.core.media.MediaCore;
import com.yymobile.core.user.UserCore;

public class CoreManager extends ICoreManagerBase {

    public static BaseChannelCore getChannelCore() {
        return getCore(BaseChannelCore.class);
    }

    public static MediaCore getMediaCore() {
        return getCore(MediaCore.class);
    }

    public static UserCore getUserCore() {
        return getCore(UserCore.class);
    }

    public static <T> T getService(Class<T> cls) {
        return getCore(cls);
    }
}
