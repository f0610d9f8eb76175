/*
 * A click listener bound to one UpdateTransferInfoActivity. Each click goes first to the
 * activity's onViewClick and is then reported to the Sensors Data click tracker.
 */
package com.nio.vom.feature.bill.battery;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class UpdateTransferInfoActivity$$Lambda$1 implements View.OnClickListener {
    private final UpdateTransferInfoActivity arg$1;

    UpdateTransferInfoActivity$$Lambda$1(UpdateTransferInfoActivity updateTransferInfoActivity) {
        this.arg$1 = updateTransferInfoActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.onViewClick(view);
        // Runs only after onViewClick returns, so a click whose handler throws is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
