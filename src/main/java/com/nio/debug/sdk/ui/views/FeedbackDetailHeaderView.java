/*
 * Header for a feedback detail screen. It inflates its layout once during construction and then
 * lets callers set the state text, its description, a state icon chosen by code, and an optional
 * right arrow. When shown, the arrow makes the whole header clickable. Every setter writes
 * straight to a child view cached in initView.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.utils.ClickProxy;

public class FeedbackDetailHeaderView extends RelativeLayout {
    private ImageView arrowView;
    private ImageView imageView;
    private TextView stateDescriptionView;
    private TextView stateView;

    public FeedbackDetailHeaderView(Context context) {
        this(context, null);
    }

    public FeedbackDetailHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FeedbackDetailHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    /**
     * The inflated layout must contain all four ids. A missing one leaves its field null, and the
     * matching setter then throws NullPointerException.
     */
    private void initView() {
        inflate(getContext(), R.layout.debug_widget_feedback_detail_header, this);
        this.stateView = (TextView) findViewById(R.id.tv_state);
        this.stateDescriptionView = (TextView) findViewById(R.id.tv_state_description);
        this.arrowView = (ImageView) findViewById(R.id.iv_arrow_right);
        this.imageView = (ImageView) findViewById(R.id.iv_image);
    }

    public void hideArrow() {
        // 8 is View.GONE. Clearing the listener also stops the header from reacting to taps while
        // the arrow is hidden.
        this.arrowView.setVisibility(8);
        setOnClickListener(null);
    }

    public void showArrow(View.OnClickListener onClickListener) {
        // 0 is View.VISIBLE. The caller's listener is wrapped in ClickProxy before being set on
        // the whole header, not just the arrow.
        this.arrowView.setVisibility(0);
        setOnClickListener(new ClickProxy(onClickListener));
    }

    /**
     * Maps a state code to an icon: "2", "3", "4" and "9" select the respond, discussion, replied
     * and closed images. Any other code leaves the current image unchanged, and a null code throws
     * on hashCode.
     */
    public void setImage(String str) {
        int i = -1;
        // The first switch narrows by hash and confirms with equals. For example, "3" hashes to
        // 51, matches, and sets i to 1, which the second switch maps to the discussion icon.
        switch (str.hashCode()) {
            case 50:
                if (str.equals("2")) {
                    i = 0;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    i = 1;
                }
                break;
            case 52:
                if (str.equals("4")) {
                    i = 2;
                }
                break;
            case 57:
                if (str.equals("9")) {
                    i = 3;
                }
                break;
            // An unmatched hash leaves i at -1, which falls to the second switch's default and
            // returns without changes.
            default:
                break;
        }
        switch (i) {
            case 0:
                this.imageView.setImageResource(R.mipmap.debug_icon_state_respond_img);
                return;
            case 1:
                this.imageView.setImageResource(R.mipmap.debug_icon_state_discussion_img);
                return;
            case 2:
                this.imageView.setImageResource(R.mipmap.debug_icon_state_replied_img);
                return;
            case 3:
                this.imageView.setImageResource(R.mipmap.debug_icon_state_closed);
                return;
            default:
                return;
        }
    }

    public void setStateDescriptionValue(String str) {
        this.stateDescriptionView.setText(str);
    }

    public void setStateValue(String str) {
        this.stateView.setText(str);
    }
}
