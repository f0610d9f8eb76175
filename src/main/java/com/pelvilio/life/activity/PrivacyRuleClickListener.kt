/*
 * Shows the privacy rule dialog when the view is clicked. The activity prepares the dialog, then
 * shows it with the click text joined to the privacy rule text, plus the already-agree text. The
 * click is then reported to Sensors analytics.
 */
package com.pelvilio.life.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.pelvilio.life.R

internal class PrivacyRuleClickListener(private val activity: PermissionManagerActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        activity.prepareRuleDialog()
        activity.showRuleDialog(activity.getString(R.string.ilife_click_text) + activity.getString(R.string.ilife_permission_privacy_rule), activity.getString(R.string.ilife_permission_already_agree))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
