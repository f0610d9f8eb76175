/*
 * Click listener that passes each tap on its view to the owning SignatureBPillarTextFragment's
 * handleClick, then reports the same view to the Sensors Data auto-tracking helper, in that order.
 */
package com.nio.sign2.feature.choose.fragment.bpillar;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class SignatureBPillarTextFragment$$Lambda$0 implements View.OnClickListener {
    private final SignatureBPillarTextFragment fragment;

    SignatureBPillarTextFragment$$Lambda$0(SignatureBPillarTextFragment signatureBPillarTextFragment) {
        this.fragment = signatureBPillarTextFragment;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.handleClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
