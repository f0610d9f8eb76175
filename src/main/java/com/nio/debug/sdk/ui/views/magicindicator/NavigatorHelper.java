/*
 * Tracks how far each page of a pager has moved in or out and which pages are marked, and turns
 * raw scroll callbacks into per-page listener events. The caller sets the page count, then feeds
 * scroll states and onPageScrolled offsets; selectPosition records a jump to a page. Two maps are
 * shared by all paths: selectedStates holds the last marked or unmarked event each page got, and
 * positionProgress holds the last progress value sent. Each dispatch helper calls the listener and
 * then records the value, and the guards read that record back to avoid repeats. The current page
 * is the one that receives the deselect events, and every other page receives the select events.
 */
package com.nio.debug.sdk.ui.views.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.nio.debug.sdk.utils.CommUtil;

public class NavigatorHelper {

    /**
     * Pages missing from the array read as false, so every page counts as unmarked until an event
     * is sent for it.
     */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    /**
     * Last progress value sent for each page; every lookup passes a 0f default, so pages not yet
     * sent read as 0.
     */
    private SparseArray<Float> positionProgress = new SparseArray<>();
    /**
     * Progress meaning fully entered; the catch-up loops skip pages already at this value.
     */
    private double fullScale = 1.0;
    private int currentPosition;
    private int lastPosition;
    private int pageCount;
    private int scrollState;
    private boolean followTouch;
    /**
     * Previous position plus offset, starting at 0; the next call compares against it to find the
     * direction.
     */
    private double lastScrollOffset;
    private NavigatorHelper$OnNavigatorScrollListener scrollListener;

    /**
     * Leave progress is sent only while following touch, for the current page, while dragging, or
     * when forced; it stores 1 - leavePercent, so leaving by 0.3 stores 0.7.
     */
    private void dispatchDeselectProgress(int position, float leavePercent, boolean leftToRight, boolean force) {
        // scroll state 1: dragging
        if (followTouch || position == currentPosition || scrollState == 1 || force) {
            if (scrollListener != null) {
                scrollListener.onDeselectProgress(position, pageCount, leavePercent, leftToRight);
            }
            positionProgress.put(position, 1 - leavePercent);
        }
    }

    private void dispatchSelectProgress(int position, float enterPercent, boolean leftToRight, boolean force) {
        // Because && binds tighter than ||, the neighbour test passes only for a page next to the
        // current one whose stored progress is not 1.0; each other condition passes on its own.
        if (followTouch
                || position == lastPosition
                // scroll state 1: dragging
                || scrollState == 1
                || (position == currentPosition - 1 || position == currentPosition + 1)
                && !CommUtil.isEqual(positionProgress.get(position, 0f), 1.0)
                || force) {
            if (scrollListener != null) {
                scrollListener.onSelectProgress(position, pageCount, enterPercent, leftToRight);
            }
            positionProgress.put(position, enterPercent);
        }
    }

    private void dispatchOnDeselected(int position) {
        if (scrollListener != null) {
            scrollListener.onDeselected(position, pageCount);
        }
        selectedStates.put(position, false);
    }

    private void dispatchOnSelected(int position) {
        if (scrollListener != null) {
            scrollListener.onSelected(position, pageCount);
        }
        selectedStates.put(position, true);
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Sends a deselect event to the new page and a select event to every other page that is not
     * yet marked, so pages already marked are not notified twice; progress values are left
     * unchanged.
     */
    public void selectPosition(int position) {
        lastPosition = currentPosition;
        currentPosition = position;

        dispatchOnDeselected(currentPosition);
        for (int i = 0; i < pageCount; i++) {
            if (i == currentPosition) {
                continue;
            }
            if (!selectedStates.get(i)) {
                dispatchOnSelected(i);
            }

        }
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Page 2 at offset 0.3 gives 2.3; a value equal to or above the last one counts as moving
        // right.
        double scrollOffset = position + offset;
        boolean toRight = lastScrollOffset <= scrollOffset;
        // scroll state 0: idle
        if (scrollState != 0) {
            // A repeated offset sends nothing and leaves lastScrollOffset as it is.
            if (CommUtil.isEqual(scrollOffset, lastScrollOffset)) {
                return;
            }
            int currentIndex = position;
            int targetIndex;
            boolean isLeave;
            // a zero offset while moving right means the page before has just been left
            if (CommUtil.isEqual(offset, 0.0) && toRight) {
                targetIndex = position - 1;
                isLeave = false;
            } else {
                targetIndex = position + 1;
                isLeave = true;
            }
            // Any page other than the two in motion that is not at full progress is forced to 1.0,
            // so pages skipped by a fast swipe settle.
            for (int i = 0; i < pageCount; i++) {
                if (i != currentIndex && i != targetIndex
                        && !CommUtil.isEqual(positionProgress.get(i, 0f), fullScale)) {
                    dispatchSelectProgress(i, 1.0f, toRight, true);
                }
            }

            // Moving right from 2.1 to 2.3 sends page 2 select progress 0.3 and page 3 deselect
            // progress 0.3; moving left from 2.5 to 2.3 sends page 3 select progress and page 2
            // deselect progress, both 0.7.
            if (isLeave) {
                if (toRight) {
                    dispatchSelectProgress(currentIndex, offset, true, false);
                    dispatchDeselectProgress(targetIndex, offset, true, false);
                } else {
                    dispatchSelectProgress(targetIndex, 1f - offset, false, false);
                    dispatchDeselectProgress(currentIndex, 1f - offset, false, false);
                }
            } else {
                // Reaching 3.0 from 2.9 sends page 2 select progress and page 3 deselect progress,
                // both 1.0.
                dispatchSelectProgress(targetIndex, 1f - offset, true, false);
                dispatchDeselectProgress(currentIndex, 1f - offset, true, false);
            }
        } else {
            // When idle, every other page is forced to marked at full progress and the current
            // page to unmarked, settling all state after the scroll ends.
            for (int i = 0; i < pageCount; i++) {
                if (i == currentPosition) {
                    continue;
                }
                if (!selectedStates.get(i)) {
                    dispatchOnSelected(i);
                }

                if (!CommUtil.isEqual(positionProgress.get(i, 0f), fullScale)) {
                    dispatchSelectProgress(i, 1.0f, false, true);
                }
            }
            dispatchDeselectProgress(currentPosition, 1.0f, false, true);
            dispatchOnDeselected(currentPosition);
        }
        // Set on every path except the early return, so the next call measures direction from this
        // point.
        lastScrollOffset = scrollOffset;
    }

    public void setScrollListener(NavigatorHelper$OnNavigatorScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public int getScrollState() {
        return scrollState;
    }

    /**
     * Clears both maps so every page is notified again from scratch; currentPosition and
     * lastScrollOffset are kept.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        selectedStates.clear();
        positionProgress.clear();
    }

}
