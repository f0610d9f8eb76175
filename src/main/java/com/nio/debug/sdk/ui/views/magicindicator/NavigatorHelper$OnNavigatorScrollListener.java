/*
 * The four callbacks NavigatorHelper sends: two for whole selection changes and two carrying
 * progress and direction while scrolling, each naming one page and the page count.
 */
package com.nio.debug.sdk.ui.views.magicindicator;

/**
 * What NavigatorHelper reports. Its names are the other way round from how they read: onDeselected
 * and onDeselectProgress are about the page being reached, onSelected and onSelectProgress about
 * the pages being left.
 */
public interface NavigatorHelper$OnNavigatorScrollListener {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onSelectProgress(int index, int totalCount, float percent, boolean leftToRight);

    void onDeselectProgress(int index, int totalCount, float percent, boolean leftToRight);
}
