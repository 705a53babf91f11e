package com.yy.mobile.ui.setting.model.msgnotice;

import com.yymobile.core.msgsetting.event.UserMsgSettingRequestEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards bus request events to the model's request handler.
 */
final class MsgNoticeRequestConsumer implements Consumer<UserMsgSettingRequestEvent> {

    final MsgNoticeSettingModel outer;

    MsgNoticeRequestConsumer(MsgNoticeSettingModel outer) {
        this.outer = outer;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void accept(UserMsgSettingRequestEvent event) throws Exception {
        // Null events are dropped before any getter is called.
        if (null == event)
            return;

        outer.handleRequestMsgNoticeSetting(event.getTaskId(), event.getUid(), event.getResCode(), event.getMsgSettings());
    }
}
