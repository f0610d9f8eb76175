/*
 * Click listener that hands each tap to MultiAddressActivity.handleClick for its activity, then
 * reports the clicked view to the Sensors Data auto-tracking helper.
 */
package cn.com.evsano.account.multiaddress.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MultiAddressActivity$2 implements View.OnClickListener {
    final MultiAddressActivity activity;

    MultiAddressActivity$2(MultiAddressActivity multiAddressActivity) {
        this.activity = multiAddressActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        MultiAddressActivity.handleClick(this.activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
