/*
 * Click listener that hands each click to the popup window's content handler and then reports it
 * to the analytics auto-track helper.
 */
package com.nio.debug.sdk.ui.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class BubblePopupWindow$$Lambda$1 implements View.OnClickListener {
    private final BubblePopupWindow arg$1;

    BubblePopupWindow$$Lambda$1(BubblePopupWindow bubblePopupWindow) {
        this.arg$1 = bubblePopupWindow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.onContentClick(view);
        // Tracking runs after the handler, so an exception thrown from onContentClick skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
