/*
 * Animator listener bound to one InteriorCeilingView that acts only when the animation ends,
 * calling onAnimation on the listener read through _access$000 if one is set and then storing
 * AnimStatus.IN through _access$102.
 */
package com.nio.vomconfuisdk.view.interior;

import android.animation.Animator;

import com.nio.vomconfuisdk.feature.conf.AnimStatus;

class InteriorCeilingView$1 implements Animator.AnimatorListener {
    final /* synthetic */ InteriorCeilingView this$0;

    InteriorCeilingView$1(InteriorCeilingView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (InteriorCeilingView._access$000(this.this$0) != null) {
            InteriorCeilingView._access$000(this.this$0).onAnimation();
        }
        // Runs whether or not a listener exists, so the status always becomes IN at the end.
        InteriorCeilingView._access$102(this.this$0, AnimStatus.IN);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
