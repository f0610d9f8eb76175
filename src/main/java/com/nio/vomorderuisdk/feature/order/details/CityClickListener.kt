/*
 * On a click, opens the activity's select dialog with its cached city list, or calls the
 * activity's fetch-then-show method when the list is still null.
 */
package com.nio.vomorderuisdk.feature.order.details

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class CityClickListener(private val activity: LoanInfoActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (activity.mCityList != null) {
            activity.showSelectDialog(activity.mCityList)
        } else {
            activity.getCityListThenShowSelectDialog()
        }
        // Tracking runs after either branch, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
