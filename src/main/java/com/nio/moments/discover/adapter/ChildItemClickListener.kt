/*
 * Passes the clicked child holder's parentItem and childItem to the optional child listener, then
 * reports the click to Sensors Data tracking; with no listener, only tracking runs.
 */
package com.nio.moments.discover.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ChildItemClickListener(
    private val holder: DiscChildAdapter.ChildItemViewHolder,
    private val listener: DiscListAdapter.OnChildClickListener?
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        listener?.onChildClick(holder.parentItem, holder.childItem)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
