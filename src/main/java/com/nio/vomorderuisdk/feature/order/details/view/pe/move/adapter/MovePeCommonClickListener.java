/*
 * Per-item click listener that passes the clicked item and view to MovePeCommonShowAdapter and
 * then reports the click to the Sensors Data tracking helper.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.adapter;

import android.view.View;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.ItemPeCommon;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class MovePeCommonClickListener implements View.OnClickListener {

  private final MovePeCommonShowAdapter adapter;
  private final ItemPeCommon common;

  MovePeCommonClickListener(MovePeCommonShowAdapter adapter,
      ItemPeCommon common) {
    this.adapter = adapter;
    this.common = common;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // The adapter's handling runs first, so the click is tracked only after it returns; if it
    // throws, the tracking call is skipped.
    adapter._lambda$onBindViewHolder$1$MovePeCommonShowAdapter(common, v);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
