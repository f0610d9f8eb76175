/*
 * Pushes each license bean it receives onto the form view model's license stream.
 */
package com.calrario.ocr

import com.calrario.ocr.bean.VLicenseBean
import io.reactivex.functions.Consumer

class LicensePublishConsumer(private val viewModel: VLicenseFormViewModel) : Consumer<VLicenseBean> {
    override fun accept(t: VLicenseBean) = publishLicense(t)

    private fun publishLicense(e: VLicenseBean) {
        viewModel.license.emit(e)
    }
}
