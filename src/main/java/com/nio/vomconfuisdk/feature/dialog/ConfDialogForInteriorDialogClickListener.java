/*
 * Shared, stateless click listener; its private constructor makes $instance the only one. Each
 * click goes to a static handler on ConfDialogForInteriorDialog and is then reported to the
 * analytics auto-track helper.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ConfDialogForInteriorDialogClickListener implements View.OnClickListener {
    static final View.OnClickListener $instance = new ConfDialogForInteriorDialogClickListener();

    private ConfDialogForInteriorDialogClickListener() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ConfDialogForInteriorDialog._lambda$initView$0$ConfDialogForInteriorDialog(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
