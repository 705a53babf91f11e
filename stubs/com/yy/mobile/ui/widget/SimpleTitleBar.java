/** Stand-in for the host app's title bar: a left button and a title. */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleTitleBar extends LinearLayout {
    private final ImageView leftBtn;
    private final TextView title;

    public SimpleTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftBtn = new ImageView(context);
        title = new TextView(context);
        addView(leftBtn);
        addView(title);
    }

    public void setTitlte(String text) {
        title.setText(text);
    }

    public void setLeftBtn(int resId, OnClickListener listener) {
        leftBtn.setImageResource(resId);
        leftBtn.setOnClickListener(listener);
    }
}
