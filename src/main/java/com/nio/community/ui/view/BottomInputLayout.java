/*
 * Builds four equal-width text buttons in one row at construction, and the screen then hands each
 * one a listener. Setting the picture or video listener also shows that button, which starts
 * hidden, so a screen that never sets them keeps only "@" and "#". The video button can later be
 * hidden and shown again with setVideoInputVisible, and its listener stays in place throughout.
 */
package com.nio.community.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar over the keyboard of a post's editor: its "@" and "#" buttons open the pickers; the
 * picture and video buttons show once the screen takes them.
 */
public class BottomInputLayout extends LinearLayout {
    private final TextView atView;
    private final TextView topicView;
    private final TextView imageView;
    private final TextView videoView;

    public BottomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        atView = button(context, "@");
        topicView = button(context, "#");
        imageView = button(context, "Picture");
        videoView = button(context, "Video");
        imageView.setVisibility(GONE);
        videoView.setVisibility(GONE);
    }

    /**
     * Each button is added to this row with width 0 and weight 1, so the shown buttons share the
     * width evenly. GONE buttons take no share, so with two shown each gets half.
     */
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

    /**
     * Showing the button is a side effect, and this is the only place the picture button becomes
     * visible.
     */
    public void setImageClick(OnClickListener listener) {
        imageView.setOnClickListener(listener);
        imageView.setVisibility(VISIBLE);
    }

    public void setVideoCLick(OnClickListener listener) {
        videoView.setOnClickListener(listener);
        videoView.setVisibility(VISIBLE);
    }

    /**
     * Changes only visibility, so a listener set before stays on the button across hide and show.
     */
    public void setVideoInputVisible(boolean visible) {
        videoView.setVisibility(visible ? VISIBLE : GONE);
    }
}
