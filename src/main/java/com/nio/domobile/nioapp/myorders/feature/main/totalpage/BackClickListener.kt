/*
 * Click listener that closes its activity, whichever view was tapped.
 */
package com.nio.domobile.nioapp.myorders.feature.main.totalpage

import android.app.Activity
import android.view.View

class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
