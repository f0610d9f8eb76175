/*
 * View contract for the certificate upload screen, with one callback each for a file upload, a
 * submit, a delete and loaded details.
 */
package com.nio.app.certificate.ui.feature.management

import com.nio.app.certificate.data.bean.CertificateDetailsBean
import com.nio.app.certificate.data.bean.CertificateFileItemBean
import com.nio.lib.cdn.platform.BoxResponse
import com.nio.vomuicore.base.IBaseViewMvp

interface
MyCertificateUploadView : IBaseViewMvp {
    fun showUploadResult(bean: CertificateFileItemBean?, response: BoxResponse?)
    // Submit and delete each report a success flag plus an optional message.
    fun showSubmitResult(isSuccess: Boolean, msg: String?)
    fun showDeleteResult(isSuccess: Boolean, msg: String?)
    fun showCertificateDetails(details: CertificateDetailsBean?)
}
