/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.nio.vomconfuisdk.feature.adapter;

/** Told when the option list's rows have all come in. */
public interface AppOptionAdapter$OnEnterAnimationListener {
    void onFinishEnterAnimation();
}
