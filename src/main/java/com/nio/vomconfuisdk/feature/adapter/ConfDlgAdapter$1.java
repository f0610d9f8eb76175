/*
 * Keeps ConfDlgAdapter's static animating flag in step with one animation: true when it starts,
 * false when it ends. Cancel and repeat leave the flag unchanged.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.animation.Animator;

class ConfDlgAdapter$1 implements Animator.AnimatorListener {
    final ConfDlgAdapter adapter;

    ConfDlgAdapter$1(ConfDlgAdapter adapter) {
        this.adapter = adapter;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        ConfDlgAdapter.setAnimating(false);
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
        ConfDlgAdapter.setAnimating(true);
    }
}
