/*
 * Click listener for CancelIntentionActivity. Each click first runs the activity's
 * onInitViewClick, then reports the clicked view to the Sensors Data auto-track helper.
 */
package com.nio.vomorderuisdk.feature.order.cancel.intention;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class CancelIntentionClickListener implements View.OnClickListener {
    private final CancelIntentionActivity activity;

    CancelIntentionClickListener(CancelIntentionActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.onInitViewClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
