/*
 * Forwards a view click to the activity's handleInitClick and then reports the click to the
 * Sensors Data tracker.
 */
package cn.com.evsano.im.session.emoji;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class StickerManagerActivityClickListener implements View.OnClickListener {

    private final StickerManagerActivity activity;

    StickerManagerActivityClickListener(StickerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The activity's handler runs before the click is tracked.
        activity.handleInitClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
