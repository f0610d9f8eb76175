/*
 * Turns a row tap in the delivery-centre list into the picker's result. It reads the adapter's
 * data at the tapped position, broadcasts that centre and finishes the activity.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import android.view.View
import com.nio.vomuicore.messenger.Messenger

/**
 * A tapped centre is the choice: it is sent to the screen that opened the picker (the messenger's
 * "SELECT_DELIVERY_CENTER") and the picker closes. A closed centre ("N") cannot be chosen.
 */
internal class CenterItemClickListener(private val activity: DeliveryCenterListActivity) : DeliveryCenterListAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // A null list or an out-of-range position returns quietly instead of throwing.
        val center = activity.deliveryCenterListAdapter.data?.getOrNull(position) ?: return
        // The tap is ignored and the picker stays open.
        if (center.getCenterState() == "N") {
            return
        }
        Messenger.getDefault().send(center, "SELECT_DELIVERY_CENTER")
        activity.finish()
    }
}
