/*
 * Hands the end of the option rows' enter animation to AppOptionAdapter's
 * onEnterAnimationFinished, keeping only the adapter reference.
 */
package com.nio.vomconfuisdk.feature.adapter;

import com.nio.vomuicore.view.RecyclerViewEnterAnimator$OnEnterAnimationListener;

/** The rows have come in: the adapter takes taps from now on. */
final class AppOptionAdapter$$Lambda$0 implements RecyclerViewEnterAnimator$OnEnterAnimationListener {
    private final AppOptionAdapter adapter;

    AppOptionAdapter$$Lambda$0(AppOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFinishEnterAnimation() {
        adapter.onEnterAnimationFinished();
    }
}
