/*
 * Click listener that sends a view click to ConfFragment.onViewClicked and then reports the same
 * view to the Sensors Data click tracker.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.view.View;
import android.view.View.OnClickListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ConfFragment$$Lambda$1 implements OnClickListener {
    private final ConfFragment fragment;

    ConfFragment$$Lambda$1(ConfFragment confFragment) {
        this.fragment = confFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The fragment handles the click first; if onViewClicked throws, the tracking call on the
        // next line never runs.
        this.fragment.onViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
