/** Stand-in for the host app's statistic core: the device id (hdid), made once and kept in the app's preferences. */
package com.yymobile.core.statistic;

import android.content.SharedPreferences;

import com.yy.mobile.config.ApplicationHolder;

import java.util.UUID;

public class StatisticCore implements IStatisticCore {
    @Override
    public synchronized String getHdid() {
        SharedPreferences sp = ApplicationHolder.getInstance().getAppContext()
                .getSharedPreferences("statistic", 0);
        String hdid = sp.getString("hdid", null);
        if (hdid == null) {
            hdid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("hdid", hdid).apply();
        }
        return hdid;
    }
}
