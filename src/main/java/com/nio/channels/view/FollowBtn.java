/*
 * Shows one of four labels chosen by the relation number, hides itself for -1, and marks itself
 * selected for the two following states. Clicks go through a one-second throttle, and
 * onFollowResult hands the relation set last to the listener, so the caller decides what a tap
 * means in each state.
 */
package com.nio.channels.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.R;

import java.util.concurrent.TimeUnit;

/**
 * The follow button of a post's header. Relation: -1 hidden (own post), 0 follow, 1 following,
 * 2 following each other, 3 message. A tap reports the relation it showed.
 */
public class FollowBtn extends AppCompatTextView {

    public interface OnFollowListener {
        void onFollow(int relation);
    }

    private int relation;
    private OnFollowListener listener;

    public FollowBtn(Context context) {
        this(context, null);
    }

    public FollowBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding is in raw pixels.
        setPadding(24, 8, 24, 8);
        // throttleFirst passes the first click and drops any more for one second, so a quick
        // double tap counts once.
        RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe(new FollowBtn$$Lambda$0(this));
    }

    public void setOnFollowListener(OnFollowListener listener) {
        this.listener = listener;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
        setVisibility(relation == -1 ? View.GONE : View.VISIBLE);
        switch (relation) {
            case 1:
                setText(R.string.channel_followed);
                break;
            case 2:
                setText(R.string.channel_follow_each);
                break;
            case 3:
                setText(R.string.channel_message);
                break;
            // 0, -1 and any unknown value show the follow label.
            default:
                setText(R.string.add_follow);
        }
        // Selected only for 1 and 2, so a selector background can style the two following states
        // apart from the rest.
        setSelected(relation == 1 || relation == 2);
    }

    void onFollowResult(Object click) {
        if (listener != null) {
            listener.onFollow(relation);
        }
    }
}
