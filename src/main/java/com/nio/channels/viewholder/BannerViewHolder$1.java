/*
 * Keeps a looping banner running. Autoplay pauses while the user drags or the pager settles; once
 * the pager is idle, it jumps from a padding page at either end to the matching real page. The
 * listener shares the holder's recorded current position, which onPageSelected updates.
 */
package com.nio.channels.viewholder;

import androidx.viewpager.widget.ViewPager;

class BannerViewHolder$1 implements ViewPager.OnPageChangeListener {
    final BannerViewHolder holder;

    BannerViewHolder$1(final BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        switch (state) {
            default: {
                break;
            }
            // States 2 and 1 are ViewPager settling and dragging. The item is recorded so that the
            // idle branch can compare against it.
            case 2:
            case 1: {
                BannerViewHolder.pauseAutoPlay(this.holder);
                BannerViewHolder.setCurrentPosition(this.holder, BannerViewHolder.getViewPager(this.holder).getCurrentItem());
                break;
            }
            case 0: {
                final int count = BannerViewHolder.getBannerAdapter(this.holder).getCount();
                // With a count of 0 or 1 nothing runs here, so autoplay paused earlier is not
                // resumed by this listener.
                if (count > 1) {
                    // Wrap around from the padding pages at either end
                    if (BannerViewHolder.getCurrentPosition(this.holder) == 0) {
                        // With count 5, resting on page 0 jumps to 3 and resting on 4 jumps to 1,
                        // without animation.
                        BannerViewHolder.getViewPager(this.holder).setCurrentItem(count - 2, false);
                    }
                    else if (BannerViewHolder.getCurrentPosition(this.holder) == count - 1) {
                        BannerViewHolder.getViewPager(this.holder).setCurrentItem(1, false);
                    }
                    if (BannerViewHolder.getCurrentPosition(this.holder) == BannerViewHolder.getViewPager(this.holder).getCurrentItem()) {
                        this.holder.resumeAutoPlay();
                    }
                    BannerViewHolder.selectPosition(this.holder, BannerViewHolder.getCurrentPosition(this.holder), true);
                }
                break;
            }
        }
    }

    @Override
    public void onPageSelected(final int position) {
        BannerViewHolder.setCurrentPosition(this.holder, position);
    }
}
