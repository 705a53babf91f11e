package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Arrays;
import java.util.List;

/**
 * Makes a data module and the JS methods on it that the host is handed.
 */
final class MethodRegistry {

    List<IApiModule.IApiMethod> create() {
        // All six methods share this one DataModule, so state set by one (joinParams, webId, the
        // timeouts) is seen by the others. Each create() call starts with fresh state.
        DataModule module = new DataModule();
        return Arrays.<IApiModule.IApiMethod>asList(new WebBusRegisterMethod(module), new JoinChannelMethod(module),
                new QuitChannelMethod(module), new FollowAnchorMethod(module),
                new BatchQueryFollowStatusMethod(module), new BatchQueryFollowStatusV2Method(module));
    }
}
