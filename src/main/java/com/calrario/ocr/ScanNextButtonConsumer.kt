/*
 * Enables the scanner's next-step button when it receives true and disables it on false.
 */
package com.calrario.ocr

import android.widget.TextView
import com.calrario.R
import io.reactivex.functions.Consumer

class ScanNextButtonConsumer(
    private val fragment: VLicenseScannerFragment
) : Consumer<Boolean> {
    override fun accept(t: Boolean) = updateNextButton(t)

    private fun updateNextButton(e: Boolean) {
        (fragment.findCachedViewById(R.id.nextStepBtn) as TextView).isEnabled = e
    }
}
