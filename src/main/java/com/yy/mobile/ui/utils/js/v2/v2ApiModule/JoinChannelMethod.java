/*
 * Handles the JS call joinChannel by rejoining the channel that QuitChannelMethod saved in
 * DataModule.joinParams. It acts only when the user is in no channel and both topSid and subSid
 * are saved. The join is posted to the module handler, and the params are cleared after use, so a
 * second call does nothing. The callback always receives the result, and that result does not say
 * whether the join happened.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.StringUtils;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.CoreManager;

import org.json.JSONObject;

final class JoinChannelMethod implements IApiModule.IApiMethod {
    final DataModule module;

    JoinChannelMethod(DataModule module) {
        this.module = module;
    }

    @Override
    public final String methodName() {
        return "joinChannel";
    }

    @Override
    public final String invoke(String param, IApiModule.ApiCallback callback, Context activity) {
        ResultData data = new ResultData();
        try {
            // The param is parsed only inside this check, so malformed JSON causes code -1 only
            // when a rejoin would otherwise be attempted.
            if (CoreManager.getChannelCore().getChannelState() == ChannelState.No_Channel &&
                    module.joinParams != null && !module.joinParams.isEmpty()) {
                JSONObject jo = new JSONObject(param);
                String from = jo.isNull("from") ? "" : jo.getString("from");
                if (module.joinParams.containsKey("topSid") && module.joinParams.containsKey("subSid")) {
                    if (module.handler != null) {
                        // The join runs later on the handler, so the result sent below cannot
                        // reflect it; with a null handler, nothing is joined and no error is
                        // reported.
                        module.handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                String topSid = module.joinParams.get("topSid");
                                String subSid = module.joinParams.get("subSid");
                                String templateId;
                                // A templateId saved at quit time takes priority; otherwise the
                                // channel core's current template id is used.
                                if (module.joinParams.containsKey("templateId")) {
                                    templateId = module.joinParams.get("templateId");
                                } else {
                                    templateId = CoreManager.getChannelCore().getTemplateId();
                                }
                                // The saved ids are strings; for example, saved "123" and "456"
                                // are parsed to 123 and 456 before joining.
                                CoreManager.getChannelCore().joinChannel(StringUtils.parseLong(topSid),
                                        StringUtils.parseLong(subSid), templateId, null);
                                // Clearing after the join means the saved channel is used at most
                                // once.
                                module.joinParams.clear();
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("DataModule", "joinChannel invoke fail");
            data.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback('\'' + JsResultFormatter.format(data) + '\'');
        }
        return JsResultFormatter.format(data);
    }
}
