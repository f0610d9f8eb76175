/*
 * Enter-animation listener for ColorFragment whose onEnterAnimation body is empty, so the enter
 * animation's callback triggers no work here.
 */
package com.nio.vomconfuisdk.feature.conf.color;

import com.nio.vomconfuisdk.feature.conf.ColorAnimator$OnEnterAnimationListener;

class ColorFragment$1 implements ColorAnimator$OnEnterAnimationListener {
    final ColorFragment fragment;

    ColorFragment$1(ColorFragment colorFragment) {
        this.fragment = colorFragment;
    }

    @Override
    public void onEnterAnimation() {
    }
}
