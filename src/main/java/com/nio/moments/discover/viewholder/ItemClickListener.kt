/*
 * Chooses which community callback fires when an item is tapped: the joined callback if the
 * holder's community reports joined, otherwise the general one, then records the click for
 * analytics.
 */
package com.nio.moments.discover.viewholder

import android.view.View
import com.nio.moments.inter.IDiscClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ItemClickListener(private val viewHolder: DisCommunityItemViewHolder) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // A null community counts as not joined, so it takes the general callback.
        if (viewHolder.community?.isJoined == true) {
            viewHolder.clickListener?.onCommunityJoinedClick(viewHolder.community)
        } else {
            viewHolder.clickListener?.onCommunityClick(viewHolder.community)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
