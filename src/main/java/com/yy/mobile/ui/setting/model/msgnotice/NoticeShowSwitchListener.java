/*
 * Turns a toggle of the notice content switch into an UpdateSettingAction on YYStore, tagged with
 * the model's current requestTaskId. NoticeShowSettingModel compares that id against the one on
 * the later update result.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import android.support.annotation.Nullable;

import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.ui.setting.item.SwitchItem;
import com.yy.mobile.util.log.Logger;
import com.yymobile.core.msgsetting.action.UpdateSettingAction;

final class NoticeShowSwitchListener implements SwitchItem.SwitchListener {

    final NoticeShowSettingModel model;

    NoticeShowSwitchListener(NoticeShowSettingModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(@Nullable Object value) {
        Boolean isChecked = (Boolean) value;
        if (isChecked != null) {
            Logger.info("NoticeShowSetting", "[onCheckedChanged] mNoticeShowContentBtn isChecked=" + isChecked + ", taskId=" + model.requestTaskId);
            // The long id is cast to int for the action, keeping its low 32 bits; a null value
            // dispatches nothing.
            YYStore.INSTANCE.dispatch(new UpdateSettingAction((int) model.requestTaskId, "NOTICE_SHOW_CONTENT_SETTING_SWITCH", isChecked));
        }
    }
}
