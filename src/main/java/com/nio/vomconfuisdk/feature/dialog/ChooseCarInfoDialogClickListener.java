/*
 * Click handler for a ChooseCarInfoDialog button. It dismisses the dialog, then calls
 * onContinueListener() on what _access$000 returns for that dialog when that is non-null, and
 * finally reports the click to the analytics auto-track helper.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChooseCarInfoDialogClickListener implements View.OnClickListener {
    final ChooseCarInfoDialog dialog;

    ChooseCarInfoDialogClickListener(ChooseCarInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        dialog.dismiss();
        if (ChooseCarInfoDialog._access$000(dialog) != null) {
            ChooseCarInfoDialog._access$000(dialog).onContinueListener();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
