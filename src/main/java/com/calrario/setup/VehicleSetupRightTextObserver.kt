/*
 * Copies each emitted string into the right-hand text of the vehicle setup activity's navigation
 * bar.
 */
package com.calrario.setup

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calrario.R

internal class VehicleSetupRightTextObserver(
    private val activity: VehicleSetupActivity
): Observer<String>
{
    override fun onChanged(rightText: String?) {
        setRightText(rightText)
    }

    private fun setRightText(rightText: String?) {
        // The view is looked up again on every change, and a null string leaves the text empty.
        activity.findViewById<TextView>(R.id.navibarRightTxt).text = rightText
    }
}
