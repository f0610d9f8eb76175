/*
 * Horizontal row of a grey title and a dark content text, built in code and filled through
 * setters.
 */
package com.nio.so.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One "title: content" row of an order detail.
 */
public class DetailItemInfoView extends LinearLayout {
    private final TextView titleView;
    private final TextView contentView;

    public DetailItemInfoView(Context context) {
        this(context, null);
    }

    public DetailItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 8 dp gives 8 dp top and bottom and 16 dp at each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad * 2, pad, pad * 2, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#8A8A8F"));
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#040B29"));
        contentView.setGravity(Gravity.END);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the content all space the title leaves. Together with END
        // gravity, this pushes the content to the right edge.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public CharSequence getContent() {
        return contentView.getText();
    }
}
