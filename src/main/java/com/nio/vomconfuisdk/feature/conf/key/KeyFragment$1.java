/*
 * Enter-animation listener for KeyFragment whose onEnterAnimation body is empty, so that callback
 * does nothing here.
 */
package com.nio.vomconfuisdk.feature.conf.key;

import com.nio.vomconfuisdk.feature.conf.ColorAnimator$OnEnterAnimationListener;

class KeyFragment$1 implements ColorAnimator$OnEnterAnimationListener {
    final KeyFragment fragment;

    KeyFragment$1(KeyFragment keyFragment) {
        this.fragment = keyFragment;
    }

    @Override
    public void onEnterAnimation() {
    }
}
