/*
 * Click listener that hands each click to the dialog's onGuideViewClicked and then reports the
 * same view to the click-tracking helper, so tracking happens only after the dialog's handler
 * returns.
 */
package com.nio.so.report.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ReportPhotoGuideDialog$$Lambda$0 implements View.OnClickListener {
  private final ReportPhotoGuideDialog dialog;

  ReportPhotoGuideDialog$$Lambda$0(ReportPhotoGuideDialog reportPhotoGuideDialog) {
    this.dialog = reportPhotoGuideDialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.dialog.onGuideViewClicked(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
