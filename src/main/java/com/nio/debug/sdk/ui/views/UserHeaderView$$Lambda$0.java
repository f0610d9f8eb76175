/*
 * Shared listener held in one static instance that forwards clicks to UserHeaderView.onHeaderClick
 * and then reports them to the analytics auto-track helper.
 */
package com.nio.debug.sdk.ui.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class UserHeaderView$$Lambda$0 implements View.OnClickListener {
    static final View.OnClickListener clickListener = new UserHeaderView$$Lambda$0();

    /**
     * The private constructor leaves clickListener as the only instance, so every caller shares
     * it.
     */
    private UserHeaderView$$Lambda$0() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        UserHeaderView.onHeaderClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
