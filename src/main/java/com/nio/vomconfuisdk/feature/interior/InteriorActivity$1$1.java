/*
 * A smooth scroller that takes its scroll direction from InteriorActivity$1 and sets its own
 * speed.
 */
package com.nio.vomconfuisdk.feature.interior;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls the interiors' row to one at 150 ms per inch, in the direction its layout manager gives. */
class InteriorActivity$1$1 extends LinearSmoothScroller {
    final InteriorActivity$1 manager;

    InteriorActivity$1$1(InteriorActivity$1 manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel. At 480 dpi this is 0.3125 ms, so 480 pixels (one inch)
        // take 150 ms.
        return 150f / displayMetrics.densityDpi;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }
}
