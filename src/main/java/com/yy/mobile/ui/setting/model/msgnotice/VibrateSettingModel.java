/*
 * Backs the vibration switch of a settings row with a string kept in a disk cache under
 * notice_settings. initSettingItem reads it through readVibrateSwitch, which also opens the cache
 * that the installed VibrateSwitchListener writes to.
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

/**
 * @des 振动模式管理
 */
public class VibrateSettingModel extends SettingModelBase {

  private static final String logTag = "VibrateSetting";

  /**
   * Null until readVibrateSwitch opens it.
   */
  DiskCache diskCache;

  private boolean readVibrateSwitch() {
    diskCache = DiskCache
        .open(
            FileDirs.getCacheDir(AppEnv.rootDir, Constants.Host.YYMOBILE_DIR_NAME + File.separator + "notice_settings"),
            1000);
    String vibrateSwitch = null;
    try {
      if (diskCache != null) {
        vibrateSwitch = diskCache.get("vibrate_switch");
      }
    } catch (IOException e) {
      Logger.error(logTag, e);
    }
    // Defaults to on. Only a non-empty stored value that does not parse as true, e.g. "false",
    // turns the switch off; a missing value or a read error gives true.
    if (!TextUtils.isEmpty(vibrateSwitch) && !Boolean.parseBoolean(vibrateSwitch)) {
      return false;
    }
    return true;
  }

  @Override
  protected void initSettingItem(@NotNull SettingItem settingItem) {
    settingItem.label().setText("振动");
    settingItem.switchItem().setListener(new VibrateSwitchListener(this));
    settingItem.switchItem().setChecked(readVibrateSwitch());
  }
}
