/*
 * Click listener on the certificates screen that opens the authority history list and then records
 * the click with the analytics helper.
 */
package com.nio.app.certificate.ui.feature.list

import android.content.Intent
import android.view.View
import com.nio.app.certificate.ui.feature.authorize.list.AuthorityHistoryListActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class OpenAuthorityHistoryClickListener(private val activity: MyCertificatesActivity) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The explicit Intent carries no extras, so nothing is handed to the history screen.
        activity.startActivity(Intent(activity, AuthorityHistoryListActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
