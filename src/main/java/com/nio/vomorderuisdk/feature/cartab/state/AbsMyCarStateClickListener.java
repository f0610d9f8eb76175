/*
 * Click handler that forwards each tap to the owning AbsMyCarState's onOrderCarConfClick and
 * afterwards reports the same view to SensorsDataAutoTrackHelper for click analytics.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class AbsMyCarStateClickListener implements View.OnClickListener {
    final private AbsMyCarState state;

    AbsMyCarStateClickListener(AbsMyCarState state) {
        this.state = state;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        state.onOrderCarConfClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
