/*
 * Click listener that finishes the activity it was built with, whatever view was tapped.
 */
package com.nio.vomorderuisdk.feature.order.details

import android.app.Activity
import android.view.View

/** Closes the screen. */
internal class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
