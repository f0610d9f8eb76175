/*
 * Forwards each click to the car detail activity's initViewClick handler first, then reports the
 * same view to the Sensors Data auto-track helper so the click is also recorded for analytics.
 */
package com.nio.vomorderuisdk.feature.order.details.cardetail;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class CarDetailActivityOnClickListener implements View.OnClickListener {
    private final CarDetailActivity activity;

    CarDetailActivityOnClickListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.initViewClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
