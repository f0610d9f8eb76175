/*
 * Overrides both startScroll forms so every scroll lasts DURATION with a decelerating curve,
 * whatever duration was asked for. attach puts this scroller into a pager by reflection, and any
 * error from the field lookup or write is swallowed.
 */
package com.nio.debug.sdk.utils.scroller;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A slower page change for a ViewPager: every scroll takes DURATION ms.
 */
public class ViewPagerScroller extends Scroller {
    private static final int DURATION = 500;

    public ViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped, so a 100 ms request still takes 500 ms.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    /**
     * Puts this scroller in the pager (its private mScroller); a pager without one keeps its own.
     */
    public void attach(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
    }
}
