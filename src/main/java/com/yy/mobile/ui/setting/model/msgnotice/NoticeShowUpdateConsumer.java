/*
 * Hands each non-null UserMsgSettingUpdateEvent from the bus to NoticeShowSettingModel's update
 * handler as task id, uid and result code. The model decides whether the result belongs to its own
 * request.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import com.yymobile.core.msgsetting.event.UserMsgSettingUpdateEvent;

import io.reactivex.functions.Consumer;

final class NoticeShowUpdateConsumer implements Consumer<UserMsgSettingUpdateEvent> {

    final NoticeShowSettingModel model;

    NoticeShowUpdateConsumer(NoticeShowSettingModel model) {
        this.model = model;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void accept(UserMsgSettingUpdateEvent event) throws Exception {
        if (null == event)
            return;

        model.handleUpdateNoticeShowSetting(event.getTaskId(), event.getUid(), event.getResCode());
    }
}
