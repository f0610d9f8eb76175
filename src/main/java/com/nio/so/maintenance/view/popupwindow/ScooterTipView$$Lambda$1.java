/*
 * Touch listener that delegates to ScooterTipView.handleTouch, whose boolean result tells Android
 * whether the touch event is consumed.
 */
package com.nio.so.maintenance.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

final class ScooterTipView$$Lambda$1 implements View.OnTouchListener {
   static final View.OnTouchListener listener = new ScooterTipView$$Lambda$1();

   private ScooterTipView$$Lambda$1() {
   }

   public boolean onTouch(View view, MotionEvent event) {
      return ScooterTipView.handleTouch(view, event);
   }
}
