/*
 * Click listener that passes each tap on its view to the owning SignatureFinishActivity's
 * handleClick, then reports the same view to the Sensors Data auto-tracking helper, in that order.
 */
package com.nio.sign2.feature.confirm;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class SignatureFinishActivity$$Lambda$0 implements View.OnClickListener {
    private final SignatureFinishActivity activity;

    SignatureFinishActivity$$Lambda$0(SignatureFinishActivity signatureFinishActivity) {
        this.activity = signatureFinishActivity;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.handleClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
