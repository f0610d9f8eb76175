/*
 * Click listener bound to one SignaturePreviewWordFragment: each click goes to that fragment's
 * onViewClick and is then reported to SensorsData's automatic click tracking.
 */
package com.nio.sign2.feature.preview.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class SignaturePreviewWordFragment$$Lambda$1 implements View.OnClickListener {
    private final SignaturePreviewWordFragment arg$1;

    SignaturePreviewWordFragment$$Lambda$1(SignaturePreviewWordFragment signaturePreviewWordFragment) {
        this.arg$1 = signaturePreviewWordFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The fragment handles the click before the tracker records it.
        this.arg$1.onViewClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
