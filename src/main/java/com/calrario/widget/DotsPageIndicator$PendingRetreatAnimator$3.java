/*
 * Listener for a retreat animation on a DotsPageIndicator. At start it sets the indicator to a
 * known state: it cancels animations, clears dot fractions, gives each captured index a fraction
 * of 1e-05f and sets the retreat edges to the settled left and right values. At end it sets both
 * edges to -1.0f. Each step asks for a redraw. The calls use this$0.indicator; val$indicator is
 * stored but not read.
 */
package com.calrario.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DotsPageIndicator$PendingRetreatAnimator$3 extends AnimatorListenerAdapter {
    final /* synthetic */ DotsPageIndicator$PendingRetreatAnimator this$0;
    final /* synthetic */ DotsPageIndicator val$indicator;
    final /* synthetic */ int[] val$indices;
    final /* synthetic */ float val$settledLeft;
    final /* synthetic */ float val$settledRight;

    DotsPageIndicator$PendingRetreatAnimator$3(DotsPageIndicator$PendingRetreatAnimator this$1, DotsPageIndicator dotsPageIndicator, int[] iArr, float f, float f2) {
        this.this$0 = this$1;
        this.val$indicator = dotsPageIndicator;
        this.val$indices = iArr;
        this.val$settledLeft = f;
        this.val$settledRight = f2;
    }

    public void onAnimationStart(Animator animation) {
        // Cancelling and clearing come before the new fractions and edges are written, so those
        // writes start from an empty state.
        DotsPageIndicator.cancelAnimations(this.this$0.indicator);
        DotsPageIndicator.clearDotFractions(this.this$0.indicator);
        // Only the indices captured at construction get a fraction; all others stay cleared.
        for (int index : this.val$indices) {
            DotsPageIndicator.setDotFraction(this.this$0.indicator, index, 1e-05f);
        }
        DotsPageIndicator.setRetreatLeft(this.this$0.indicator, this.val$settledLeft);
        DotsPageIndicator.setRetreatRight(this.this$0.indicator, this.val$settledRight);
        // Schedules a redraw for the next animation frame so the new values show up.
        this.this$0.indicator.postInvalidateOnAnimation();
    }

    public void onAnimationEnd(Animator animation) {
        DotsPageIndicator.setRetreatLeft(this.this$0.indicator, -1.0f);
        DotsPageIndicator.setRetreatRight(this.this$0.indicator, -1.0f);
        // Redraws so the reset edges replace the settled ones on screen.
        this.this$0.indicator.postInvalidateOnAnimation();
    }
}
