/*
 * Adds a page-change listener to the pager that relays each callback unchanged to the indicator.
 */
package com.nio.debug.sdk.ui.views.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Ties an indicator to a pager: the pager's scroll, selection and state changes are passed on to
 * the indicator.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Each bind adds another listener and none is removed here, so binding the same pair twice
        // delivers every event twice, and the pager keeps a reference to the indicator.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
