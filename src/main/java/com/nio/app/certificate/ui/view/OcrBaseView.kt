/*
 * Builds its parts in code: a CertificateLabelsView holding the number and the owner, with a
 * commit text under it. setResult keeps the OCR bean and fills the two fields from it. It hands
 * OcrLabelTextChangeListener the labels view, this view and the labels, then enables commit from
 * the current state of the fields.
 */
package com.nio.app.certificate.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.app.certificate.data.bean.OcrResultBean
import com.nio.app.otd.R

/**
 * What the OCR read from a certificate: the fields to check (number, owner) and "commit", enabled
 * while every field is filled.
 */
class OcrBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val labelsView = CertificateLabelsView(context)
    val tvCommit = TextView(context)
    /**
     * Set only by setResult; the host reads its image path on commit.
     */
    var result: OcrResultBean? = null
        private set

    init {
        orientation = VERTICAL
        addView(labelsView)
        tvCommit.setText(R.string.otd_my_certificates_commit)
        tvCommit.setPadding(0, 24, 0, 24)
        addView(tvCommit)
    }

    fun setResult(bean: OcrResultBean) {
        result = bean
        val details = listOf(context.getString(R.string.otd_my_certificates_number), context.getString(R.string.otd_my_certificates_owner))
        labelsView.setLabels(details, listOf(bean.certificateNo, bean.ownerName))
        // Each new result replaces the previous listener.
        labelsView.setOnTextChangeListener(OcrLabelTextChangeListener(labelsView, this, details))
        // Checked here because the initial text was set before any watcher existed, so no edit
        // callback reports it.
        tvCommit.isEnabled = labelsView.isReady
    }
}
