/*
 * Click handler that forwards each tap to the owning IntentionBeforeState's onOrderCarTitleClick
 * and afterwards reports the same view to SensorsDataAutoTrackHelper for click analytics.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class IntentionBeforeStateClickListener implements View.OnClickListener {
    private final IntentionBeforeState state;

    IntentionBeforeStateClickListener(IntentionBeforeState state) {
        this.state = state;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        state.onOrderCarTitleClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
