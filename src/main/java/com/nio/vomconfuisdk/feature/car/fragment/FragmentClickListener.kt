/*
 * Closes the battery dialog when its close button is tapped, ignoring a tap that
 * NoDoubleClickUtils reports as too fast; every tap, ignored or not, is still reported to the
 * analytics tracker.
 */
package com.nio.vomconfuisdk.feature.car.fragment

import android.view.View
import com.nio.vomuicore.utils.NoDoubleClickUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class FragmentClickListener(private val fragment: BatterySelectFragment) :View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!NoDoubleClickUtils.isFastClick()) {
            fragment.handleNegativeClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
