/*
 * A shared stateless click listener. The single INSTANCE forwards each click to
 * ChargingPileRedPacketView.onPacketViewClick and then reports it to SensorsDataAutoTrackHelper,
 * so the same object can be set on any number of views.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ChargingPileRedPacketView$$Lambda$0 implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new ChargingPileRedPacketView$$Lambda$0();

    private ChargingPileRedPacketView$$Lambda$0() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ChargingPileRedPacketView.onPacketViewClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
