/*
 * Runnable that calls handleDelayedAction on the captured GarageTypePickerView each time it is
 * run; it holds no other state.
 */
package com.nio.so.maintenance.view.popupwindow;

final class GarageTypePickerView$$Lambda$4 implements Runnable {
   private final GarageTypePickerView arg$1;

   GarageTypePickerView$$Lambda$4(GarageTypePickerView pickerView) {
      this.arg$1 = pickerView;
   }

   @Override
   public void run() {
      this.arg$1.handleDelayedAction();
   }
}
