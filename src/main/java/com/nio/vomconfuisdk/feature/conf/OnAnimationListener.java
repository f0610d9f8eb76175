/*
 * Lets implementers supply only onAnimation: finished in and out moves forward to it, while starts
 * and cancels do nothing unless overridden.
 */
package com.nio.vomconfuisdk.feature.conf;

/**
 * Told when a configurator view's animation has run (onAnimation); views that move in and out
 * also tell the start, end and cancel of each move.
 */
public interface OnAnimationListener {
    void onAnimation();

    default void onInAnimatorStart() {
    }

    default void onInAnimatorEnd() {
        onAnimation();
    }

    default void onInAnimatorCancel() {
    }

    default void onOutAnimatorEnd() {
        onAnimation();
    }

    default void onOutAnimatorCancel() {
    }
}
