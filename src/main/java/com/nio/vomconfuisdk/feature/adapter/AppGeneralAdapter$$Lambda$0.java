/*
 * Bridges RecyclerViewEnterAnimator's enter-animation callback to an OnAnimationListener. It keeps
 * the listener given at construction and, when the animator reports the enter animation finished,
 * hands it to AppGeneralAdapter.notifyAnimationFinished.
 */
package com.nio.vomconfuisdk.feature.adapter;

import com.nio.vomconfuisdk.feature.conf.OnAnimationListener;
import com.nio.vomuicore.view.RecyclerViewEnterAnimator$OnEnterAnimationListener;

final class AppGeneralAdapter$$Lambda$0 implements RecyclerViewEnterAnimator$OnEnterAnimationListener {
    private final OnAnimationListener arg$1;

    AppGeneralAdapter$$Lambda$0(OnAnimationListener arg$1) {
        this.arg$1 = arg$1;
    }

    public void onFinishEnterAnimation() {
        AppGeneralAdapter.notifyAnimationFinished(this.arg$1);
    }
}
