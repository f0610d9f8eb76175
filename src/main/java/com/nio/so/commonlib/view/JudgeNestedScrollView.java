/*
 * NestedScrollView whose touch interception can be switched off from outside.
 */
package com.nio.so.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/** A scroll view that can hand scrolling to an inner list: while needScroll is off it does not intercept. */
public class JudgeNestedScrollView extends NestedScrollView {
    /**
     * True by default, so the view behaves as a plain NestedScrollView until it is told otherwise.
     */
    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public boolean isNeedScroll() {
        return needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false, the view never steals a gesture from its children. Touches that still reach
        // it directly are handled as usual.
        return needScroll && super.onInterceptTouchEvent(ev);
    }
}
