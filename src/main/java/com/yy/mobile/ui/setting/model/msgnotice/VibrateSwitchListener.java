/*
 * Writes each non-null switch state, as the string "true" or "false", to two keys in the model's
 * disk cache. vibrate_switch is the key VibrateSettingModel reads back; the other is
 * inner_vibrate_switch.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import android.support.annotation.Nullable;

import com.yy.mobile.ui.setting.item.SwitchItem;

/**
 * @des 振动开关
 */
final class VibrateSwitchListener implements SwitchItem.SwitchListener {

    final VibrateSettingModel model;

    VibrateSwitchListener(VibrateSettingModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(@Nullable Object value) {
        Boolean isChecked = (Boolean) value;
        // Toggles are ignored until the model has opened its cache.
        if (null == model.diskCache || isChecked == null) {
            return;
        }
        model.diskCache.remove("vibrate_switch");
        model.diskCache.put("vibrate_switch", isChecked + "");
        model.diskCache.remove("inner_vibrate_switch");
        model.diskCache.put("inner_vibrate_switch", isChecked + "");
    }
}
