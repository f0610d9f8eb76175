/*
 * Callbacks a wheel scroller reports: scroll start, each distance moved, finish, and stop.
 */
package com.nio.so.maintenance.view.wheel;

public interface WheelScroller$ScrollingListener {
   void onScrollingStarted();

   void onScrolled(int distance);

   void onScrollingFinished();

   void onScrollingStopped();
}
