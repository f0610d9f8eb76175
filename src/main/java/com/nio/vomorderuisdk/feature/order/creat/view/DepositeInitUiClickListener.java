/*
 * Click listener for DepositePersonView. Each click goes to onInitUiClick, and afterwards the
 * clicked view is reported to the Sensors Data auto-track helper.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class DepositeInitUiClickListener implements View.OnClickListener {
    private final DepositePersonView view;

    DepositeInitUiClickListener(DepositePersonView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        view.onInitUiClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
