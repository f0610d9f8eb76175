/*
 * Drives a wheel scroll by polling the WheelScroller's underlying scroller on each message and
 * reporting the distance moved to its listener. It re-posts the message until the scroll finishes,
 * then ends the scroll by a path chosen by the message's what value.
 */
package com.nio.so.maintenance.view.wheel;

import android.os.Handler;
import android.os.Message;

class WheelScroller$1 extends Handler {
   final WheelScroller scroller;

   WheelScroller$1(WheelScroller scroller) {
      this.scroller = scroller;
   }

   @Override
   public void handleMessage(Message message) {
      WheelScroller.getScroller(this.scroller).computeScrollOffset();
      int currY = WheelScroller.getScroller(this.scroller).getCurrY();
      // Distance is the last Y minus the current Y: a last Y of 100 and a current Y of 94 give
      // onScrolled(6). Storing the current Y next makes each step report only its own movement.
      int delta = WheelScroller.getLastY(this.scroller) - currY;
      WheelScroller.setLastY(this.scroller, currY);
      if(delta != 0) {
         WheelScroller.getListener(this.scroller).onScrolled(delta);
      }

      if(Math.abs(currY - WheelScroller.getScroller(this.scroller).getFinalY()) < 1) {
         WheelScroller.getScroller(this.scroller).getFinalY();
         WheelScroller.getScroller(this.scroller).forceFinished(true);
      }

      // keep posting the same message until the scroller has finished
      if(!WheelScroller.getScroller(this.scroller).isFinished()) {
         WheelScroller.getHandler(this.scroller).sendEmptyMessage(message.what);
      } else if(message.what == 0) {
         WheelScroller.handleScrollEnd(this.scroller);
      } else {
         this.scroller.finishScrolling();
      }

   }
}
