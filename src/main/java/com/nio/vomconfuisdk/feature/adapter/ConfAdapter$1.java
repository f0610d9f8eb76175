/*
 * Calls the static ConfAdapter.access$2600 with true when the animation starts and false when it
 * ends. A cancelled Animator still reports its end, so false is passed then too. The adapter field
 * is kept but not read.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The select animation marks the adapter busy while it runs, so taps wait for it. */
class ConfAdapter$1 extends AnimatorListenerAdapter {
    final ConfAdapter adapter;

    ConfAdapter$1(ConfAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ConfAdapter.access$2600(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ConfAdapter.access$2600(false);
    }
}
