/*
 * Callback a tab bar fires on each touch release over it.
 */
package com.nio.vomconfuisdk.feature.conf;

/** Told of every release on a tab bar: the current tab and the one touched (-1 for none). */
public interface OnTabClickListener {
    void onTabClick(int oldTabIndex, int newTabIndex);
}
