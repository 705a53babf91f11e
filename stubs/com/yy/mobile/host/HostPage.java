/** Stand-in for the host app's own pages that the plug-in opens by route (wallet, report, JS web page): shows the route and the extras it was opened with. */
package com.yy.mobile.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

public class HostPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            text.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }

    /** ARouter passes no route to a page: the host's pretreatment puts it in the extras. */
    public static class Route implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            postcard.withString("route", postcard.getPath());
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }
}
