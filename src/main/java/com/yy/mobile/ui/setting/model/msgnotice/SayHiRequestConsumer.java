/*
 * Relays each non-null UserMsgSettingRequestEvent to SayHiSettingModel's request handler as task
 * id, uid, result code and settings map. The model reads the say-hi notification switch out of
 * that map.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import com.yymobile.core.msgsetting.event.UserMsgSettingRequestEvent;

import io.reactivex.functions.Consumer;

final class SayHiRequestConsumer implements Consumer<UserMsgSettingRequestEvent> {

    final SayHiSettingModel model;

    SayHiRequestConsumer(SayHiSettingModel model) {
        this.model = model;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void accept(UserMsgSettingRequestEvent event) throws Exception {
        if (null == event)
            return;

        model.handleRequestSayHiSetting(event.getTaskId(), event.getUid(), event.getResCode(), event.getMsgSettings());
    }
}
