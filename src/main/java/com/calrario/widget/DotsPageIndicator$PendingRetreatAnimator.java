/*
 * Animates the filled span of a DotsPageIndicator over 300 ms when its page changes, writing each
 * frame through the indicator's static setters and then asking it to redraw.
 */
package com.calrario.widget;

import android.animation.ValueAnimator;

/**
 * The filled span from the page left to the page now, pulled onto the new page's dot; the dots
 * between them fill as the span leaves them.
 */
class DotsPageIndicator$PendingRetreatAnimator extends ValueAnimator {
    final DotsPageIndicator indicator;

    DotsPageIndicator$PendingRetreatAnimator(DotsPageIndicator indicator, int was, int now) {
        this.indicator = indicator;
        int low = Math.min(was, now);
        int high = Math.max(was, now);
        // Only the dots strictly between the two pages are collected: for was 1 and now 4 this is
        // {2, 3}, and for neighbouring or equal pages max(…, 0) gives an empty array.
        int[] passed = new int[Math.max(high - low - 1, 0)];
        for (int i = 0; i < passed.length; i++) {
            passed[i] = low + 1 + i;
        }
        float settledLeft = indicator.dotCenterX(low);
        float settledRight = indicator.dotCenterX(high);
        float target = indicator.dotCenterX(now);
        setFloatValues(0f, 1f);
        setDuration(300);
        addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // A forward move slides the left edge from the lower dot onto the new one; a backward
            // move slides the right edge from the higher dot onto it.
            if (now > was) {
                DotsPageIndicator.setRetreatLeft(indicator, settledLeft + (target - settledLeft) * fraction);
            } else {
                DotsPageIndicator.setRetreatRight(indicator, settledRight + (target - settledRight) * fraction);
            }
            for (int index : passed) {
                DotsPageIndicator.setDotFraction(indicator, index, 1f - fraction);
            }
            indicator.postInvalidateOnAnimation();
        });
        addListener(new DotsPageIndicator$PendingRetreatAnimator$3(this, indicator, passed, settledLeft, settledRight));
    }
}
