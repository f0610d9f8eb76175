/*
 * Routes clicks on a ChargingPileActivity view to the activity's onViewClick, passing the clicked
 * view along, and then reports the click to SensorsDataAutoTrackHelper. Because onViewClick
 * receives the view, one listener can serve several views.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ChargingPileActivity$$Lambda$1 implements View.OnClickListener {
    private final ChargingPileActivity activity;

    ChargingPileActivity$$Lambda$1(ChargingPileActivity chargingPileActivity) {
        this.activity = chargingPileActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.onViewClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
