/*
 * Callback that ColorAnimator.enter invokes once, after the whole set of a group's item animations
 * ends.
 */
package com.nio.vomconfuisdk.feature.conf;

/** Told when a configurator list has finished coming in. */
public interface ColorAnimator$OnEnterAnimationListener {
    void onEnterAnimation();
}
