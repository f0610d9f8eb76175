/*
 * Click listener that forwards each click to the captured GeneralActivity's onOtherViewClicked,
 * then reports the view to Sensors Data click tracking; if the handler throws, tracking is
 * skipped.
 */
package com.nio.integrated.feature.general;

import android.view.View;
import android.view.View.OnClickListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class GeneralActivity$$Lambda$23 implements OnClickListener {
    private final GeneralActivity activity;

    GeneralActivity$$Lambda$23(GeneralActivity generalActivity) {
        this.activity = generalActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.onOtherViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
