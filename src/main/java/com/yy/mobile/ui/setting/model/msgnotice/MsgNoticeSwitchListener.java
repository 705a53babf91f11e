/*
 * Turns a toggle of the chat message notification switch into an UpdateSettingAction on YYStore.
 * It stamps the model's requestTaskId first, so MsgNoticeSettingModel can match the later result.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import android.support.annotation.Nullable;

import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.ui.setting.item.SwitchItem;
import com.yymobile.core.msgsetting.action.UpdateSettingAction;

final class MsgNoticeSwitchListener implements SwitchItem.SwitchListener {

    final MsgNoticeSettingModel model;

    MsgNoticeSwitchListener(MsgNoticeSettingModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(@Nullable Object value) {
        Boolean isChecked = (Boolean) value;
        if (isChecked != null) {
            // a fresh task id lets the update result be matched to this request
            model.requestTaskId = System.currentTimeMillis() + 1;
            // The id is narrowed to int, which keeps only the low 32 bits of the millisecond
            // count.
            YYStore.INSTANCE.dispatch(new UpdateSettingAction(model.requestTaskId.intValue(), "CHAT_MSG_NOTICE_SETTING_SWITCH", isChecked));
        }
    }
}
