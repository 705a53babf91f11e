/** Stand-in for the host app's settings row: a label and a switch. */
package com.yy.mobile.ui.setting.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingItem extends LinearLayout {
    private final TextView label;
    private final SwitchItem switchItem;

    public SettingItem(Context context) {
        super(context);
        label = new TextView(context);
        switchItem = new SwitchItem(context);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(switchItem);
    }

    public TextView label() {
        return label;
    }

    public SwitchItem switchItem() {
        return switchItem;
    }
}
