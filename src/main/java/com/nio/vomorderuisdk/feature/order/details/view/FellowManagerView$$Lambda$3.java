/*
 * Click listener that passes the captured FellowBean and the clicked view to
 * FellowManagerView._lambda$updateView$3$FellowManagerView, then records the click with Sensors
 * Data tracking.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.view.View;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class FellowManagerView$$Lambda$3 implements View.OnClickListener {
    private final FellowManagerView arg$1;
    private final FellowBean arg$2;

    FellowManagerView$$Lambda$3(FellowManagerView fellowManagerView, FellowBean fellowBean) {
        this.arg$1 = fellowManagerView;
        this.arg$2 = fellowBean;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each listener instance is bound to one FellowBean at construction, so clicks on
        // different rows reach the handler with their own bean.
        this.arg$1._lambda$updateView$3$FellowManagerView(this.arg$2, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
