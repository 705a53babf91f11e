package com.yy.mobile.ui.setting.model.msgnotice;

import com.yymobile.core.msgsetting.event.UserMsgSettingUpdateEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards bus update events to the model's update handler, which matches them by task id.
 */
final class MsgNoticeUpdateConsumer implements Consumer<UserMsgSettingUpdateEvent> {

    final MsgNoticeSettingModel outer;

    MsgNoticeUpdateConsumer(MsgNoticeSettingModel outer) {
        this.outer = outer;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void accept(UserMsgSettingUpdateEvent event) throws Exception {
        // Null events are dropped before any getter is called.
        if (null == event)
            return;

        outer.handleUpdateMsgNoticeSetting(event.getTaskId(), event.getUid(), event.getResCode());
    }
}
