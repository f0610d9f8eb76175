/*
 * Click listener that calls WaitCheckState._lambda$getDeliveryNoteModel$0$WaitCheckState for the
 * clicked view, then records the click with Sensors Data tracking.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class WaitCheckState$$Lambda$0 implements View.OnClickListener {
    private final WaitCheckState arg$1;

    WaitCheckState$$Lambda$0(WaitCheckState waitCheckState) {
        this.arg$1 = waitCheckState;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$getDeliveryNoteModel$0$WaitCheckState(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
