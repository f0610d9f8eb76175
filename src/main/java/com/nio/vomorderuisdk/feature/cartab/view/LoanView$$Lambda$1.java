/*
 * Click listener bound to one LoanView. Each click first runs the view's _lambda$update$1$LoanView
 * handler with the clicked view, then reports the click to Sensors Data auto-tracking.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class LoanView$$Lambda$1 implements View.OnClickListener {
    private final LoanView arg$1;

    LoanView$$Lambda$1(LoanView loanView) {
        this.arg$1 = loanView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$update$1$LoanView(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
