/*
 * Applies the view's pending state once an animation ends. An Animator also sends onAnimationEnd
 * after a cancel, so the pending state is applied in that case too; the other callbacks do
 * nothing.
 */
package com.nio.channels.view.section;

import android.animation.Animator;

class ChannelItemSectionBottomView$1 implements Animator.AnimatorListener {
    final ChannelItemSectionBottomView view;

    ChannelItemSectionBottomView$1(ChannelItemSectionBottomView channelItemSectionBottomView) {
        this.view = channelItemSectionBottomView;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        ChannelItemSectionBottomView.applyState(this.view, ChannelItemSectionBottomView.getPendingState(this.view));
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
