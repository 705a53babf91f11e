/*
 * Handles the JS call quitChannel. While the user is in a channel, it saves topSid, subSid and
 * templateId into DataModule.joinParams for a later joinChannel call, and posts leaveChannel to
 * the module handler. The callback gets the default result in every case.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.CoreManager;

final class QuitChannelMethod implements IApiModule.IApiMethod {
    final DataModule module;

    QuitChannelMethod(DataModule module) {
        this.module = module;
    }

    @Override
    public final String methodName() {
        return "quitChannel";
    }

    @Override
    public final String invoke(String param, IApiModule.ApiCallback callback, Context activity) {
        ResultData data = new ResultData();
        // Outside a channel nothing is saved or left, and the same default result is still
        // returned.
        if (CoreManager.getChannelCore().getChannelState() == ChannelState.In_Channel) {
            ChannelInfo info = CoreManager.getChannelCore().getChannelInfo();
            // With no channel info or no joinParams map, nothing is saved, but the channel is
            // still left.
            if (!(info == null || module.joinParams == null)) {
                module.joinParams.put("topSid", String.valueOf(info.topSid));
                module.joinParams.put("subSid", String.valueOf(info.subSid));
                String templateId = CoreManager.getChannelCore().getTemplateId();
                module.joinParams.put("templateId", templateId);
            }
            if (module.handler != null) {
                // The leave is posted rather than run here, so it happens after the callback below
                // has been invoked.
                module.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        CoreManager.getChannelCore().leaveChannel();
                    }
                });
            }
        }
        if (callback != null) {
            callback.invokeCallback('\'' + JsResultFormatter.format(data) + '\'');
        }
        return JsResultFormatter.format(data);
    }
}
