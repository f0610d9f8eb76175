/*
 * Click listener that sends each click to InteriorActivity.onViewClicked and then reports the same
 * view to SensorsDataAutoTrackHelper for click tracking.
 */
package com.nio.vomconfuisdk.feature.interior;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class InteriorActivity$$Lambda$2 implements View.OnClickListener {
    private final InteriorActivity activity;

    InteriorActivity$$Lambda$2(InteriorActivity interiorActivity) {
        this.activity = interiorActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.onViewClicked(view);
        // Runs after the activity handler, so a click is tracked only if onViewClicked returns
        // without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
