package com.nio.community.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The bar over the keyboard of a post's editor: its "@" and "#" buttons open the pickers. */
public class BottomInputLayout extends LinearLayout {
    private final TextView atView;
    private final TextView topicView;

    public BottomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        atView = button(context, "@");
        topicView = button(context, "#");
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    public void setAtClick(OnClickListener listener) {
        atView.setOnClickListener(listener);
    }

    public void setTopicClick(OnClickListener listener) {
        topicView.setOnClickListener(listener);
    }
}
