/*
 * Forwards each non-null UserMsgSettingUpdateEvent from the bus to MsgNoticeSettingModel's update
 * handler as task id, uid and result code. The model filters out results that are stale or belong
 * to another user.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import com.yymobile.core.msgsetting.event.UserMsgSettingUpdateEvent;

import io.reactivex.functions.Consumer;

final class MsgNoticeUpdateConsumer implements Consumer<UserMsgSettingUpdateEvent> {

    final MsgNoticeSettingModel model;

    MsgNoticeUpdateConsumer(MsgNoticeSettingModel model) {
        this.model = model;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void accept(UserMsgSettingUpdateEvent event) throws Exception {
        if (null == event)
            return;

        model.handleUpdateMsgNoticeSetting(event.getTaskId(), event.getUid(), event.getResCode());
    }
}
