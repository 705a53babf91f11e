/** Stand-in for the host app's settings switch: tells its listener of the user's toggles (not of setChecked). */
package com.yy.mobile.ui.setting.item;

import android.content.Context;
import android.widget.Switch;

public class SwitchItem extends Switch {

    public interface SwitchListener {
        void onCheckedChanged(Object value);
    }

    public SwitchItem(Context context) {
        super(context);
    }

    public void setListener(SwitchListener listener) {
        setOnClickListener(v -> listener.onCheckedChanged(isChecked()));
    }
}
