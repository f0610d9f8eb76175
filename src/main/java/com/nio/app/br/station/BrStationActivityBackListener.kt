/*
 * Click listener that hands any click to the activity's back-press handling.
 */
package com.nio.app.br.station

import android.view.View

internal class BrStationActivityBackListener(private val activity: BrStationActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
