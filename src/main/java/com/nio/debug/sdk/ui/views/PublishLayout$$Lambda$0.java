/*
 * Click listener that forwards each click to the publish layout's onLayoutClick and then reports
 * it to the analytics auto-track helper.
 */
package com.nio.debug.sdk.ui.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class PublishLayout$$Lambda$0 implements View.OnClickListener {
    private final PublishLayout arg$1;

    PublishLayout$$Lambda$0(PublishLayout publishLayout) {
        this.arg$1 = publishLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.onLayoutClick(view);
        // Tracking runs after the layout's handler, so it is skipped if onLayoutClick throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
