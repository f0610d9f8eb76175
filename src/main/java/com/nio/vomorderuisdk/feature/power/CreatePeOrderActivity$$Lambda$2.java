/*
 * Click listener that passes each click to CreatePeOrderActivity.onViewClicked and then reports
 * the same view to SensorsDataAutoTrackHelper.trackViewOnClick for click tracking.
 */
package com.nio.vomorderuisdk.feature.power;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class CreatePeOrderActivity$$Lambda$2 implements View.OnClickListener {
    private final CreatePeOrderActivity activity;

    CreatePeOrderActivity$$Lambda$2(CreatePeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.onViewClicked(view);
        // Tracking runs after the activity's handler, so the click is not reported if
        // onViewClicked throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
