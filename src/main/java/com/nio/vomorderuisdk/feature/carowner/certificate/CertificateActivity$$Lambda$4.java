/*
 * Click listener for a SpannableTextView that ties one CertificateBean.Note to a
 * CertificateActivity. onClick forwards that note, together with the index reported by the view,
 * to onNoteClick.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate;

import com.nio.vomorderuisdk.domain.bean.certificate.CertificateBean;
import com.nio.vomuicore.view.textview.SpannableTextView;

final class CertificateActivity$$Lambda$4 implements SpannableTextView.IOnclickListener {
    private final CertificateActivity activity;
    private final CertificateBean.Note note;

    CertificateActivity$$Lambda$4(CertificateActivity certificateActivity, CertificateBean.Note note) {
        this.activity = certificateActivity;
        this.note = note;
    }

    public void onClick(int index) {
        this.activity.onNoteClick(this.note, index);
    }
}
