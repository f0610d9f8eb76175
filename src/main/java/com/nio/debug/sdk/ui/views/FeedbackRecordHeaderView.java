/*
 * Header for a feedback history list. It lays out its inflated children vertically, gives itself a
 * minimum height and background colour, and formats a nickname into a resource string.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.widget.util.DeviceUtil;

public class FeedbackRecordHeaderView extends LinearLayout {
    private TextView historyTotalView;
    private TextView nicknameView;

    public FeedbackRecordHeaderView(Context context) {
        this(context, null);
    }

    public FeedbackRecordHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FeedbackRecordHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    private void initView() {
        // 1 is LinearLayout.VERTICAL and 16 is Gravity.CENTER_VERTICAL.
        setOrientation(1);
        setGravity(16);
        // The 100dp minimum is converted to pixels for the current screen density before it is
        // applied.
        setMinimumHeight(DeviceUtil.dp2px(100.0f));
        setBackgroundResource(R.color.WE1);
        inflate(getContext(), R.layout.debug_widget_feedback_history_header, this);
        this.nicknameView = (TextView) findViewById(R.id.tv_nickname);
        this.historyTotalView = (TextView) findViewById(R.id.tv_history_total);
    }

    public void setNickname(String str) {
        // The name fills the string's single placeholder. A null name is written as the text null
        // by String.format.
        this.nicknameView.setText(String.format(getResources().getString(R.string.debug_feedback_history_nickname), new Object[]{str}));
    }
}
