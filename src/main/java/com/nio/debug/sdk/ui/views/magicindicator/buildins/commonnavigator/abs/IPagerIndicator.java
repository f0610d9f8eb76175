/*
 * Callbacks an indicator view gets: the three pager scroll events, and the title positions it
 * measures against. In LinePagerIndicator the position list must arrive before a scroll can place
 * the line.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs;

import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the current tab; it is given each title's place and follows the swipe.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
