/*
 * Enter-animation listener for InteriorFragment whose onEnterAnimation body is empty, so that
 * callback leads to no action here.
 */
package com.nio.vomconfuisdk.feature.conf.interior;

import com.nio.vomconfuisdk.feature.conf.ColorAnimator$OnEnterAnimationListener;

class InteriorFragment$1 implements ColorAnimator$OnEnterAnimationListener {
    final InteriorFragment fragment;

    InteriorFragment$1(InteriorFragment interiorFragment) {
        this.fragment = interiorFragment;
    }

    @Override
    public void onEnterAnimation() {
    }
}
