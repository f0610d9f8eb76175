/*
 * Click handler for the no-secret payment open button. It tracks the click, asks the activity to
 * apply signing for the account and marks it signed, then reports the click to Sensors.
 */
package com.nio.paymentv2.ui.activity

import android.view.View
import com.nio.paymentsdk.R
import com.nio.paymentsdk.StatisticsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NioPayNoSecretSettingSignClickListener internal constructor(
    private val userAccount: String,
    private val parent: NioPayNoSecretSettingSignCallback
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val params =
            hashMapOf<String, String>(
                "button_name" to parent.activity.getString(R.string.fd_pay_statistics_info_click_no_secret_open)
            )
        StatisticsHelper.trackEvent(parent.activity, "PaymentManageClick", params)
        parent.activity.applySign(userAccount)
        // Set right after the request is made, without waiting for its result.
        parent.activity.setSigned(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
