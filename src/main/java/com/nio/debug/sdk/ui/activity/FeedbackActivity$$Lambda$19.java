/*
 * Forwards each click to the held FeedbackActivity's onViewClicked, then reports the same view to
 * SensorsDataAutoTrackHelper.trackViewOnClick for click tracking.
 */
package com.nio.debug.sdk.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class FeedbackActivity$$Lambda$19 implements View.OnClickListener {
    private final FeedbackActivity arg$1;

    FeedbackActivity$$Lambda$19(FeedbackActivity feedbackActivity) {
        this.arg$1 = feedbackActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.onViewClicked(view);
        // Tracking runs only after the activity's handler has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
