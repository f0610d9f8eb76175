/*
 * Declares what a page needs from a tab bar: names, reading and setting the selection, and touch
 * gating.
 */
package com.nio.vomconfuisdk.feature.conf;

import java.util.List;

/** A tab bar: its tab names, the selected tab and whether touches may change it. */
public interface ITab {
    void setList(List<String> names);

    void setCurrentTab(int position);

    int getCurrentTab();

    void enable(boolean enable);
}
