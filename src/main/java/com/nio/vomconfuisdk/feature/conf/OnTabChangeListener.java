/*
 * Callback a tab bar fires when its selected tab changes.
 */
package com.nio.vomconfuisdk.feature.conf;

/** Told when a tab bar's selection moves: the new tab first, then the old one. */
public interface OnTabChangeListener {
    void onTabChange(int newPosition, int oldPosition);
}
