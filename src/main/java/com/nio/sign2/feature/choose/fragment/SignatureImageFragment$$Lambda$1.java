/*
 * Click listener that passes each tap on its view to the owning SignatureImageFragment's
 * handleClick, then reports the same view to the Sensors Data auto-tracking helper, in that order.
 */
package com.nio.sign2.feature.choose.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class SignatureImageFragment$$Lambda$1 implements View.OnClickListener {
    private final SignatureImageFragment fragment;

    SignatureImageFragment$$Lambda$1(SignatureImageFragment signatureImageFragment) {
        this.fragment = signatureImageFragment;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.handleClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
