/*
 * Passes false to ConfAdapter.access$2600 when the animation ends. Nothing is passed at the start,
 * and the adapter field is not read.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Shrinking an option back ends the busy state too. */
class ConfAdapter$2 extends AnimatorListenerAdapter {
    final ConfAdapter adapter;

    ConfAdapter$2(ConfAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ConfAdapter.access$2600(false);
    }
}
