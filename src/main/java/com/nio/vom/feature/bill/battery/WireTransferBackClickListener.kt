/*
 * A click listener that finishes whatever activity it was given, so several wire-transfer screens
 * can share one back handler.
 */
package com.nio.vom.feature.bill.battery

import android.view.View

/** The back arrow of the wire-transfer screens closes the activity. */
internal class WireTransferBackClickListener(private val activity: android.app.Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
