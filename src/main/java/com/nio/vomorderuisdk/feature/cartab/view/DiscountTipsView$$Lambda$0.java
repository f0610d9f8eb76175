/*
 * Click listener bound to one DiscountTipsView. Each click first runs the view's
 * _lambda$initData$0$DiscountTipsView handler with the clicked view, then reports the click to
 * Sensors Data auto-tracking.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class DiscountTipsView$$Lambda$0 implements View.OnClickListener {
    private final DiscountTipsView arg$1;

    DiscountTipsView$$Lambda$0(DiscountTipsView discountTipsView) {
        this.arg$1 = discountTipsView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$initData$0$DiscountTipsView(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
