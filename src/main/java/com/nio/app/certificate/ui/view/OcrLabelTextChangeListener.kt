/*
 * On each text change in the labels view, enables the OCR commit button only while the labels view
 * reports that it is ready.
 */
package com.nio.app.certificate.ui.view

class OcrLabelTextChangeListener(private val labelsView: CertificateLabelsView,
                                 private val ocrView: OcrBaseView,
                                 private val details: List<*>)
    : CertificateLabelsView.OnTextChangeListener {
    override fun onTextChanged(s: String) {
        ocrView.tvCommit.isEnabled = labelsView.isReady
    }
}
