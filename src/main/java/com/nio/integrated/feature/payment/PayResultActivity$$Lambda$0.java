/*
 * Click listener that holds one PayResultActivity and forwards each click to its handleClick
 * method, then reports the click to the Sensors Data auto-track helper.
 */
package com.nio.integrated.feature.payment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class PayResultActivity$$Lambda$0 implements View.OnClickListener {
    private final PayResultActivity activity;

    PayResultActivity$$Lambda$0(PayResultActivity payResultActivity) {
        this.activity = payResultActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.handleClick(view);
        // The click is reported only after the handler returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
