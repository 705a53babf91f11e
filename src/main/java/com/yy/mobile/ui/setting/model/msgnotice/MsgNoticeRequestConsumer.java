/*
 * Adapts bus events that carry a queried settings map to MsgNoticeSettingModel. Each non-null
 * UserMsgSettingRequestEvent is unpacked into task id, uid, result code and settings map, then
 * handed to the model's request handler.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import com.yymobile.core.msgsetting.event.UserMsgSettingRequestEvent;

import io.reactivex.functions.Consumer;

final class MsgNoticeRequestConsumer implements Consumer<UserMsgSettingRequestEvent> {

    final MsgNoticeSettingModel model;

    MsgNoticeRequestConsumer(MsgNoticeSettingModel model) {
        this.model = model;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void accept(UserMsgSettingRequestEvent event) throws Exception {
        if (null == event)
            return;

        model.handleRequestMsgNoticeSetting(event.getTaskId(), event.getUid(), event.getResCode(), event.getMsgSettings());
    }
}
