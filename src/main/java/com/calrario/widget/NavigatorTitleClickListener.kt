/*
 * Click listener for one navigator title: moves the adapter's view pager to the position captured
 * at construction, then reports the clicked view to the analytics auto-track helper.
 */
package com.calrario.widget

import android.content.Context
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class NavigatorTitleClickListener(
    private val adapter: ViewPagerFragment.NavigatorAdapter,
    private val position: Int,
    private val context: Context
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        adapter.viewPager.setCurrentItem(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
