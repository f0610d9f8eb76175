/*
 * Makes every page scroll of the pager using it take scrollDuration milliseconds, slowing down
 * towards the end.
 */
package com.nio.vomuicore.view.banner;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * A pager's scroller whose page changes take a set duration, whatever duration the pager asks.
 */
public class ViewPagerScroller extends Scroller {
    /**
     * This value is in milliseconds and stays 800 until setScrollDuration changes it; each scroll
     * reads it when it starts.
     */
    private int scrollDuration = 800;

    public ViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the caller passes is dropped, so even a pager's own timed scrolls use
        // scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
