/*
 * Callback pair with no arguments, so any reload result travels elsewhere.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

/** Told when a reload of the home page ends: with its data, or by a network failure. */
public interface RefreshListener {
    void onSuccess();

    void onError();
}
