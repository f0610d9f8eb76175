/*
 * Maps loading on to status 0 and off or null to status 1.
 */
package com.calrario.ocr

import androidx.lifecycle.Observer

class LoadingStateObserver(
    private val fragment: VLicenseFormFragment
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) = setLoadingState(t)

    private fun setLoadingState(b: Boolean?) {
        fragment.loadingView.setStatue(if (b ?: false) 0 else 1)
    }
}
