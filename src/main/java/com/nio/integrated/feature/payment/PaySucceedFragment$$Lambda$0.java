/*
 * Click listener that holds one PaySucceedFragment and forwards each click to its handleClick
 * method, then reports the click to the Sensors Data auto-track helper.
 */
package com.nio.integrated.feature.payment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class PaySucceedFragment$$Lambda$0 implements View.OnClickListener {
    private final PaySucceedFragment fragment;

    PaySucceedFragment$$Lambda$0(PaySucceedFragment paySucceedFragment) {
        this.fragment = paySucceedFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.handleClick(view);
        // The click is reported only after the handler returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
