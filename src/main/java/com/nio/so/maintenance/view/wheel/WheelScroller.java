/*
 * Wraps an Android Scroller whose steps are driven by messages on a WheelScroller$1 handler. fling
 * and scroll restart the Scroller at Y 0 and queue a scroll message. start() reports
 * onScrollingStarted once per run, and handleScrollEnd reports onScrollingStopped and queues a
 * justify. finishScrolling reports onScrollingFinished and closes the run. The static accessors
 * expose private state to other code in the package.
 */
package com.nio.so.maintenance.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Drives a wheel's fling: each step of the Scroller reports the Y distance moved, and the end of
 * the fling is reported once. Message 0 is a fling, 1 a justify.
 */
public class WheelScroller {
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    private final WheelScroller$ScrollingListener listener;
    private final Scroller scroller;
    private final Handler handler = new WheelScroller$1(this);
    /**
     * The Scroller's previous Y. It is reset to 0 whenever a run starts, because every run starts
     * the Scroller at Y 0, so the first step is measured from there.
     */
    private int lastY;
    /**
     * True from the first start() until finishScrolling, so onScrollingStarted and
     * onScrollingFinished fire once each per run, however many starts come in between.
     */
    private boolean scrolling;

    public WheelScroller(Context context, WheelScroller$ScrollingListener listener) {
        this.listener = listener;
        this.scroller = new Scroller(context);
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
    }

    /** Flings by velocityY pixels a second. */
    public void fling(int velocityY) {
        lastY = 0;
        // The velocity is negated, so a positive velocityY drives Y below 0. The Y bounds are
        // ±Integer.MAX_VALUE, so the fling is effectively never clamped.
        scroller.fling(0, 0, 0, -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
        start(MESSAGE_SCROLL);
    }

    /** Scrolls by distance pixels over time milliseconds. */
    public void scroll(int distance, int time) {
        // Ends any run in progress so startScroll begins fresh. For example, scroll(120, 400)
        // moves Y from 0 to 120 over 400 ms.
        scroller.forceFinished(true);
        lastY = 0;
        scroller.startScroll(0, 0, 0, distance, time);
        start(MESSAGE_SCROLL);
    }

    private void start(int what) {
        // Both message kinds are removed, so a pending step or justify from an earlier run cannot
        // interleave with the new one.
        handler.removeMessages(MESSAGE_SCROLL);
        handler.removeMessages(MESSAGE_JUSTIFY);
        if (!scrolling) {
            scrolling = true;
            listener.onScrollingStarted();
        }
        handler.sendEmptyMessage(what);
    }

    public void stopScrolling() {
        // Only halts the Scroller; the listener is not told here.
        scroller.forceFinished(true);
    }

    void finishScrolling() {
        // The guard makes repeated calls do nothing after the first.
        if (scrolling) {
            listener.onScrollingFinished();
            scrolling = false;
        }
    }

    static Scroller getScroller(WheelScroller wheelScroller) {
        return wheelScroller.scroller;
    }

    static int getLastY(WheelScroller wheelScroller) {
        return wheelScroller.lastY;
    }

    static void setLastY(WheelScroller wheelScroller, int y) {
        wheelScroller.lastY = y;
    }

    static WheelScroller$ScrollingListener getListener(WheelScroller wheelScroller) {
        return wheelScroller.listener;
    }

    static Handler getHandler(WheelScroller wheelScroller) {
        return wheelScroller.handler;
    }

    /** A fling has stopped: the wheel is told, then it is justified to the nearest item. */
    static void handleScrollEnd(WheelScroller wheelScroller) {
        wheelScroller.listener.onScrollingStopped();
        // scrolling is still true, so the justify runs inside the same run, and
        // onScrollingFinished has not fired yet.
        wheelScroller.handler.sendEmptyMessage(MESSAGE_JUSTIFY);
    }
}
