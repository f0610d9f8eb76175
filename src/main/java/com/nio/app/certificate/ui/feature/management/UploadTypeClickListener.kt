/*
 * Connects the upload-type dialog to the manager helper, so that the side chosen in the dialog is
 * uploaded together with the helper's current file.
 */
package com.nio.app.certificate.ui.feature.management

import com.nio.app.certificate.ui.view.dialog.ChooseUploadTypeDialog

internal class UploadTypeClickListener(private val helper: CertificateManagerHelper)
    : ChooseUploadTypeDialog.ClickInterface {
    override fun onClick(uploadType: String) {
        helper.upload(uploadType, helper.getCurrentFile())
    }
}
