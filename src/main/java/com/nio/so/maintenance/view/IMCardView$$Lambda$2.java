/*
 * Forwards each value an RxJava stream emits to the captured IMCardView's handleEvent method.
 */
package com.nio.so.maintenance.view;

import io.reactivex.functions.Consumer;

final class IMCardView$$Lambda$2 implements Consumer {
   private final IMCardView arg$1;

   IMCardView$$Lambda$2(IMCardView view) {
      this.arg$1 = view;
   }

   @Override
   public void accept(Object value) {
      this.arg$1.handleEvent(value);
   }
}
