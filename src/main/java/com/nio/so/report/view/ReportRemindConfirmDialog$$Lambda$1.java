/*
 * Click listener that hands each click to the dialog's onConfirmViewClicked and then reports the
 * same view to the click-tracking helper, so tracking happens only after the dialog's handler
 * returns normally.
 */
package com.nio.so.report.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ReportRemindConfirmDialog$$Lambda$1 implements View.OnClickListener {
  private final ReportRemindConfirmDialog dialog;

  ReportRemindConfirmDialog$$Lambda$1(ReportRemindConfirmDialog reportRemindConfirmDialog) {
    this.dialog = reportRemindConfirmDialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.dialog.onConfirmViewClicked(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
