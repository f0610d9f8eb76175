/*
 * Closes the NFC tip fragment when the clicked view is tapped.
 */
package com.calrario.setup

import android.view.View

internal class DismissClickListener(private val fragment: VehicleNFCTipFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
