/*
 * Gives the wheels row a slower smooth scroll and takes each step's direction from that row's
 * layout manager.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls the page's row to an option at 150 ms per inch, in the direction its layout manager gives. */
class OBFragment$1$1 extends LinearSmoothScroller {
    final OBFragment$1 manager;

    OBFragment$1$1(OBFragment$1 manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is ms per pixel. At 480 dpi that is 0.3125 ms, so 960 px take 300 ms, while
        // LinearSmoothScroller's default of 25/densityDpi would take 50 ms.
        return 150f / displayMetrics.densityDpi;
    }

    @Override
    public android.graphics.PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }
}
