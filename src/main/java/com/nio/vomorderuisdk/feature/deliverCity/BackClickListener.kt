/*
 * Click handler that finishes its picker activity, setting no result and sending no message.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import android.view.View

/**
 * The back arrow: closes the picker without a choice.
 */
internal class BackClickListener(private val activity: DeliveryCenterListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
