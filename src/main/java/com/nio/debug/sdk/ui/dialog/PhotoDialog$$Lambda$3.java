/*
 * Passes each dialog button click to PhotoDialog.handleDialogClick, then reports the same view to
 * the Sensors Data auto-track helper as a view click.
 */
package com.nio.debug.sdk.ui.dialog;

import android.view.View;

import com.nio.fd.uikit.dilaog.UIKitDialogHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class PhotoDialog$$Lambda$3 implements UIKitDialogHelper.OnDialogClick {
    /**
     * The handler holds no state, so this one shared instance serves every registration.
     */
    static final UIKitDialogHelper.OnDialogClick INSTANCE = new PhotoDialog$$Lambda$3();

    private PhotoDialog$$Lambda$3() {
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        PhotoDialog.handleDialogClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
