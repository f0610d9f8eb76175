/*
 * Animator listener that sets the view returned by MultiChannelFragment.getAnimatedView to GONE
 * when an animation ends; start, cancel and repeat events do nothing.
 */
package com.nio.channels.ui.fragment;

import android.animation.Animator;
import android.view.View;

class MultiChannelFragment$2 implements Animator.AnimatorListener {
    final /* synthetic */ MultiChannelFragment fragment;

    MultiChannelFragment$2(MultiChannelFragment multiChannelFragment) {
        this.fragment = multiChannelFragment;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        MultiChannelFragment.getAnimatedView(this.fragment).setVisibility(View.GONE);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
