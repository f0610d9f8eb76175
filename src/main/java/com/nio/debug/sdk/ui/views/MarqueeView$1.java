/*
 * Animation listener that tells the marquee view an animation has finished and then detaches
 * itself from that animation.
 */
package com.nio.debug.sdk.ui.views;

import android.view.animation.Animation;

class MarqueeView$1 extends MarqueeView$AnimationListenerAdapter {
    final MarqueeView this$0;

    MarqueeView$1(MarqueeView marqueeView) {
        super(marqueeView);
        this.this$0 = marqueeView;
    }

    public void onAnimationEnd(Animation animation) {
        this.this$0.onAnimationFinished();
        if (animation != null) {
            // Clearing the listener drops the animation's reference to this object. The null check
            // covers calls made without an animation.
            animation.setAnimationListener(null);
        }
    }
}
