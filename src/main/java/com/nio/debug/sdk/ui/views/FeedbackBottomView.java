/*
 * Moves the bar down by the parent's scroll deltas, held between fully shown (0) and fully hidden
 * (its own height).
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "new feedback" bar at the foot of the feedback home. It slides away while the content
 * scrolls up (positive deltas) and back while it scrolls down; reset shows it whole.
 */
public class FeedbackBottomView extends AppCompatTextView {

    public FeedbackBottomView(Context context) {
        super(context);
    }

    public FeedbackBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onParentScroll(int dy) {
        // With height 120 and translation 100, dy 50 gives 150, held at 120; a following dy of -30
        // gives 90.
        float moved = getTranslationY() + dy;
        setTranslationY(Math.max(0, Math.min(getHeight(), moved)));
    }

    public void reset() {
        setTranslationY(0);
    }
}
