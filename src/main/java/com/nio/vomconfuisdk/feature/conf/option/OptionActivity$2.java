/*
 * Animator listener that passes true to the static OptionActivity.setAnimationEnded for its
 * activity when an animation ends.
 */
package com.nio.vomconfuisdk.feature.conf.option;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OptionActivity$2 extends AnimatorListenerAdapter {
    final OptionActivity activity;

    OptionActivity$2(OptionActivity optionActivity) {
        this.activity = optionActivity;
    }

    /**
     * Only the end callback is overridden; a cancelled Animator also calls onAnimationEnd, so true
     * is passed then as well.
     */
    public void onAnimationEnd(Animator animator) {
        OptionActivity.setAnimationEnded(this.activity, true);
    }
}
