/*
 * Callback with a single no-argument method, called by jumpToVersionList.
 */
package com.nio.vomconfuisdk.feature.car;

/** Told when the picker has gone back to the car type list. */
public interface SelectVersionPresenter$JumpToListener {
    void onJumped();
}
