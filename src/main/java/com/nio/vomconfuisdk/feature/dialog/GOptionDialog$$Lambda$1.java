/*
 * Shared static click listener that passes each click to a static GOptionDialog handler and then
 * reports the clicked view to the Sensors Data auto-tracking helper.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class GOptionDialog$$Lambda$1 implements View.OnClickListener {
    static final View.OnClickListener $instance = new GOptionDialog$$Lambda$1();

    private GOptionDialog$$Lambda$1() {
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        GOptionDialog._lambda$initView$1$GOptionDialog(view);
        // Tracking runs only after the handler returns normally, because an exception thrown by
        // the handler skips this call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
