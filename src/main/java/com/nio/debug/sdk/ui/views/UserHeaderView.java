/*
 * Inflates the small-user layout and fills in the nickname, the formatted send time and a fixed
 * user icon on each setUser call.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.utils.glide.GlideUtil;

/**
 * The writer of a feedback above its text in the detail: icon, nickname and when it was sent. A
 * tap on it is taken (UserHeaderView$$Lambda$0) and leads nowhere.
 */
public class UserHeaderView extends ConstraintLayout {
    public UserHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.debug_widget_feedback_small_user, this);
        setOnClickListener(UserHeaderView$$Lambda$0.clickListener);
    }

    static void onHeaderClick(View view) {
    }

    /**
     * Views are looked up on each call; time is epoch milliseconds, shown in the default time zone
     * as year-month-day and 24-hour hours:minutes.
     */
    public void setUser(String nickname, long time) {
        ((TextView) findViewById(R.id.tv_nickname)).setText(nickname);
        ((TextView) findViewById(R.id.tv_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", time));
        // The same bundled icon is loaded whatever the user.
        GlideUtil.loadIconRes(getContext(), R.mipmap.debug_icon_user, findViewById(R.id.iv_user_icon));
    }
}
