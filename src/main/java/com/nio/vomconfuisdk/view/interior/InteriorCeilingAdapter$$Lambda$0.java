/*
 * Click listener created per bound row that holds the adapter, the row position, its
 * InteriorCeiling item and its view holder, and on click passes them with the clicked view to the
 * adapter's _lambda$onBindViewHolder$0$InteriorCeilingAdapter.
 */
package com.nio.vomconfuisdk.view.interior;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class InteriorCeilingAdapter$$Lambda$0 implements View.OnClickListener {
    private final InteriorCeilingAdapter arg$1;
    private final int arg$2;
    private final InteriorCeiling arg$3;
    private final InteriorCeilingViewHolder arg$4;

    InteriorCeilingAdapter$$Lambda$0(InteriorCeilingAdapter interiorCeilingAdapter, int i, InteriorCeiling interiorCeiling, InteriorCeilingViewHolder interiorCeilingViewHolder) {
        this.arg$1 = interiorCeilingAdapter;
        this.arg$2 = i;
        this.arg$3 = interiorCeiling;
        this.arg$4 = interiorCeilingViewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$onBindViewHolder$0$InteriorCeilingAdapter(this.arg$2, this.arg$3, this.arg$4, view);
        // The click is reported to SensorsData auto-tracking only after the adapter's handler
        // returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
