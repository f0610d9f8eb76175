/*
 * Click listener for FeedbackCommentsActivity. Each click goes to the activity's onViewClicked,
 * then SensorsDataAutoTrackHelper.trackViewOnClick records the same view.
 */
package com.nio.debug.sdk.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class FeedbackCommentsActivity$$Lambda$0 implements View.OnClickListener {
    private final FeedbackCommentsActivity arg$1;

    FeedbackCommentsActivity$$Lambda$0(FeedbackCommentsActivity feedbackCommentsActivity) {
        this.arg$1 = feedbackCommentsActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.onViewClicked(view);
        // Tracking runs only after the handler has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
