/*
 * Wraps a ColorAnimator enter-animation listener for ColorAdapter. When the enter animation fires,
 * it first clears the adapter's animating state through ColorAdapter.setAnimating, then forwards
 * the event to the wrapped listener if one was given.
 */
package com.nio.vomconfuisdk.feature.adapter;

import com.nio.vomconfuisdk.feature.conf.ColorAnimator$OnEnterAnimationListener;

class ColorAdapter$1 implements ColorAnimator$OnEnterAnimationListener {
    final ColorAnimator$OnEnterAnimationListener listener;
    final ColorAdapter adapter;

    ColorAdapter$1(ColorAdapter adapter, ColorAnimator$OnEnterAnimationListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onEnterAnimation() {
        ColorAdapter.setAnimating(this.adapter, false);
        if (this.listener != null) {
            this.listener.onEnterAnimation();
        }
    }
}
