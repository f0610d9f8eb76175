/*
 * Callbacks a tab title gets as pages change: a full select or deselect, and the gradual leave and
 * enter steps of a swipe, each with the title's index among totalCount.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title: told when its page is reached or left, and how far a swipe has gone.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
