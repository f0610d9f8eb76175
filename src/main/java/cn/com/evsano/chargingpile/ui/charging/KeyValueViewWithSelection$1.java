/*
 * Click listener for a KeyValueViewWithSelection that only reports the click to Sensors Data
 * auto-tracking; it holds a reference to the view but takes no other action with it.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class KeyValueViewWithSelection$1 implements View.OnClickListener {
    final KeyValueViewWithSelection selectionView;

    KeyValueViewWithSelection$1(KeyValueViewWithSelection selectionView) {
        this.selectionView = selectionView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
