/** Stand-in for the host app's settings-row model: the settings page puts each model on a row with bind(). */
package com.yy.mobile.ui.setting.model;

import android.view.View;

import com.yy.mobile.ui.setting.item.SettingItem;

public abstract class SettingModelBase<P> {
    protected View view;

    public void bind(SettingItem item) {
        view = item;
        item.setVisibility(isVisible() ? View.VISIBLE : View.GONE);
        subscribeEvents();
        initSettingItem(item);
    }

    public boolean isVisible() {
        return true;
    }

    public void subscribeEvents() {
    }

    /** Called by the settings page when it closes. */
    public void unsubscribeEvents() {
    }

    protected abstract void initSettingItem(SettingItem settingItem);
}
