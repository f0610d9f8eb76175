/*
 * Click listener for one image item. It keeps the activity, the image list and the item's
 * position, and on click calls onImageItemClick with them and the clicked view.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate.upload;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

final class CertificateUploadActivity$$Lambda$3 implements View.OnClickListener {
    private final CertificateUploadActivity activity;
    /**
     * Raw ArrayList kept by reference, so any changes made to that list before the click are
     * visible to onImageItemClick.
     */
    private final ArrayList images;
    private final int position;

    CertificateUploadActivity$$Lambda$3(CertificateUploadActivity certificateUploadActivity, ArrayList arrayList, int position) {
        this.activity = certificateUploadActivity;
        this.images = arrayList;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.onImageItemClick(this.images, this.position, view);
        // Reports the click to Sensors Data analytics, and this only happens after the activity's
        // handler has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
