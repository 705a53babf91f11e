package com.yy.mobile.ui.setting.model.msgnotice;

import android.support.annotation.Nullable;

import com.yy.mobile.ui.setting.item.SwitchItem;

final class VoiceSwitchListener implements SwitchItem.SwitchListener {

    final VoiceSettingModel outer;

    VoiceSwitchListener(VoiceSettingModel outer) {
        this.outer = outer;
    }

    @Override
    public void onCheckedChanged(@Nullable Object value) {
        Boolean isChecked = (Boolean) value;
        // Skips the write when the value is null or no cache is open.
        if (isChecked == null || null == outer.diskCache) {
            return;
        }
        // Stores the flag as the string "true" or "false", which readVoiceSwitch parses back.
        outer.diskCache.remove("voice_switch");
        outer.diskCache.put("voice_switch", isChecked + "");
    }
}
