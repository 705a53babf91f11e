/*
 * Saves each non-null switch state as the string "true" or "false" under voice_switch in the
 * model's disk cache, where VoiceSettingModel reads it. Toggles made before the cache is opened
 * are dropped.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import android.support.annotation.Nullable;

import com.yy.mobile.ui.setting.item.SwitchItem;

final class VoiceSwitchListener implements SwitchItem.SwitchListener {

    final VoiceSettingModel model;

    VoiceSwitchListener(VoiceSettingModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(@Nullable Object value) {
        Boolean isChecked = (Boolean) value;
        if (isChecked == null || null == model.diskCache) {
            return;
        }
        model.diskCache.remove("voice_switch");
        model.diskCache.put("voice_switch", isChecked + "");
    }
}
