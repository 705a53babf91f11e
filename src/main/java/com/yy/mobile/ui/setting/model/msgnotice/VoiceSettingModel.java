/*
 * Backs the sound switch of a settings row with a string kept in a disk cache under
 * notice_settings. initSettingItem reads it through readVoiceSwitch, which also opens the cache
 * that the installed VoiceSwitchListener writes to.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import android.text.TextUtils;

import com.yy.mobile.baseapi.common.Constants;
import com.yy.mobile.cache.DiskCache;
import com.yy.mobile.AppEnv;
import com.yy.mobile.http.FileDirs;
import com.yy.mobile.ui.setting.item.SettingItem;
import com.yy.mobile.ui.setting.model.SettingModelBase;
import com.yy.mobile.util.log.Logger;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class VoiceSettingModel extends SettingModelBase {

    /**
     * Null until readVoiceSwitch opens it.
     */
    DiskCache diskCache;

    private boolean readVoiceSwitch() {
        diskCache = DiskCache.open(FileDirs.getCacheDir(AppEnv.rootDir, Constants.Host.YYMOBILE_DIR_NAME + File.separator + "notice_settings"), 1000);
        String voiceSwitch = null;
        try {
            if (diskCache != null) {
                voiceSwitch = diskCache.get("voice_switch");
            }
        } catch (IOException e) {
            Logger.warn("VoiceSetting", e.toString());
        }
        // Defaults to on. Only a non-empty stored value that does not parse as true, e.g. "false",
        // turns sound off; a missing value or a read error gives true.
        if (!TextUtils.isEmpty(voiceSwitch) && !Boolean.parseBoolean(voiceSwitch)) {
            return false;
        }
        return true;
    }


    @Override
    protected void initSettingItem(@NotNull SettingItem settingItem) {
        settingItem.label().setText("声音");
        settingItem.switchItem().setListener(new VoiceSwitchListener(this));
        settingItem.switchItem().setChecked(readVoiceSwitch());

    }
}
