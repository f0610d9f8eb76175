/*
 * Dialog click listener that hands each click to the static FeedbackActivity.onDialogClicked and
 * then reports the clicked view to SensorsDataAutoTrackHelper for click tracking.
 */
package com.nio.debug.sdk.ui.activity;

import android.view.View;

import com.nio.fd.uikit.dilaog.UIKitDialogHelper.OnDialogClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class FeedbackActivity$$Lambda$4 implements OnDialogClick {
    /**
     * Nothing is captured, so one shared instance serves every dialog that uses it.
     */
    static final OnDialogClick clickListener = new FeedbackActivity$$Lambda$4();

    private FeedbackActivity$$Lambda$4() {
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        FeedbackActivity.onDialogClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
