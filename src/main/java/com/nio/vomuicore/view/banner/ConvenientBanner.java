/*
 * Wraps a ViewPager whose adapter makes each page through a holder from the creator, filled with
 * the item at position modulo the list size. A row of dots over it is updated from onPageSelected.
 * Looping multiplies the page count by LOOPS and starts in the middle block, so the user can swipe
 * both ways. Auto-turning posts a task that moves to the next page and posts itself again until it
 * is stopped or the view is detached. Touch paging can be switched off, and the pager's scroller
 * can be swapped to change how fast pages move.
 */
package com.nio.vomuicore.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a pager over a list that loops (its pages are the list repeated, an item's page is
 * position % size), a row of page dots, and turning on its own every given time while it loops.
 */
public class ConvenientBanner<T> extends FrameLayout {
    /** Times the list is repeated, so that a looping pager seldom reaches either end. */
    private static final int LOOPS = 60;

    private final ViewPager viewPager;
    private final LinearLayout pointGroup;
    private final List<ImageView> points = new ArrayList<>();
    /**
     * setPagesForLoveCar replaces this list with the caller's own; the adapter and realPosition
     * read it directly.
     */
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private int[] indicatorIds;
    private boolean canLoop = true;
    private boolean manualPageable = true;
    private boolean turning;
    private long turningTime;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * Reposts itself only while turning is set and there are pages, so stopTurning or an empty
     * list ends the chain. With 5 items, moving from page 92 to 93 shows item 3, counted from 0.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && viewPager.getAdapter() != null && !data.isEmpty()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                // With manualPageable off, every touch is refused and swipes pass to the parent;
                // setCurrentItem still moves the pager.
                return manualPageable && super.onTouchEvent(ev);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return manualPageable && super.onInterceptTouchEvent(ev);
            }
        };
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointGroup = new LinearLayout(context);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(pointGroup, pointParams);
        // The inner listener updates the dots with the item index, then passes on the pager's raw
        // position. An outside listener therefore sees positions across all the repeated blocks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPoint(realPosition(position));
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Sets the pages, made by the creator for each item; the dots start at the given item. */
    public ConvenientBanner<T> setPagesForLoveCar(CBViewHolderCreator creator, List<T> items, int lastPosition) {
        holderCreator = creator;
        data = items == null ? new ArrayList<>() : items;
        viewPager.setAdapter(new BannerAdapter());
        // A negative position starts at the first item.
        int start = lastPosition < 0 ? 0 : lastPosition;
        if (canLoop) {
            // Starts in the middle of the repeated blocks: with 5 items, lastPosition 2 gives page
            // 2 + 5 * 30 = 152, leaving 30 blocks to swipe back through.
            start += data.size() * (LOOPS / 2);
        }
        // false jumps without animation, so the pager does not scroll through all the earlier
        // pages.
        viewPager.setCurrentItem(start, false);
        if (indicatorIds != null) {
            // Rebuilds the dots for the new list when an indicator was set before. Otherwise dots
            // appear only once setPageIndicator1 is called.
            setPageIndicator1(indicatorIds, lastPosition);
        }
        return this;
    }

    /** One dot an item, the second drawable marking the item shown (lastPosition, or the first). */
    public ConvenientBanner<T> setPageIndicator1(int[] ids, int lastPosition) {
        indicatorIds = ids;
        pointGroup.removeAllViews();
        points.clear();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        // Makes one dot for each item in the current list. The ids are kept, so setPagesForLoveCar
        // can rebuild the dots when the list changes.
        for (int i = 0; i < data.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            pointGroup.addView(point, params);
            points.add(point);
        }
        showPoint(lastPosition < 0 ? 0 : lastPosition);
        return this;
    }

    private void showPoint(int selected) {
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < points.size(); i++) {
            // ids[0] is the unselected drawable and ids[1] the selected one, so the array needs at
            // least two entries.
            points.get(i).setImageResource(i == selected ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private int realPosition(int position) {
        // An empty list gives 0 rather than dividing by zero; with 5 items, page 152 is item 2.
        return data.isEmpty() ? 0 : position % data.size();
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        pointGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner<T> setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
        return this;
    }

    /** With looping off the pages are the list once; with it on, the list repeated. */
    public ConvenientBanner<T> setCanAutoLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            // notifyDataSetChanged makes the pager read getCount again, and getCount depends on
            // canLoop.
            viewPager.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    /** Turns a page every turningTime ms while looping; starting again restarts the clock. */
    public ConvenientBanner<T> startTurning(long turningTime) {
        if (turning) {
            // Stopping first removes any pending task, so two chains never run at once.
            stopTurning();
        }
        // Without looping there is no auto-turning, and any earlier chain has already been
        // stopped.
        if (!canLoop) {
            return this;
        }
        this.turningTime = turningTime;
        turning = true;
        // The first turn waits a full interval.
        postDelayed(turnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /** Puts the scroller into the pager, so that its page changes take the scroller's duration. */
    public void settingScroller(ViewPagerScroller scroller) {
        try {
            // ViewPager moves between pages through this private field. Setting it makes animated
            // page changes use the given scroller's timing.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own scroller
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops auto-turning when the view leaves the window, so the posted task does not keep
        // running. Nothing here restarts it when the view is attached again.
        stopTurning();
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With 5 items, looping gives 300 pages; without looping there are 5.
            return canLoop ? data.size() * LOOPS : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page's view itself is the key object that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new holder is made for every page instantiated, and its view is removed when the
            // page is destroyed.
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            int real = realPosition(position);
            // updateUI gets the item's index in the list, not the pager position.
            holder.updateUI(getContext(), real, data.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
