/*
 * The contract MagicIndicator drives: attach after the navigator is added as its child, detach
 * before it is replaced, and the forwarded pager events in between.
 */
package com.nio.debug.sdk.ui.views.magicindicator.abs;

/**
 * What a MagicIndicator shows: it follows the pager's events.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
