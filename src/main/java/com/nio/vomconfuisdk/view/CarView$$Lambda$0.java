/*
 * Click listener that runs CarView's _lambda$init$0$CarView handler for the clicked view and then
 * reports that click to SensorsDataAutoTrackHelper.
 */
package com.nio.vomconfuisdk.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class CarView$$Lambda$0 implements View.OnClickListener {
    private final CarView carView;

    CarView$$Lambda$0(CarView carView) {
        this.carView = carView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.carView._lambda$init$0$CarView(view);
        // Reached only if the CarView handler returns without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
