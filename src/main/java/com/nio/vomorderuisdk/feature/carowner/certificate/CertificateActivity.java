/*
 * Each time the screen resumes it fetches the certificate data for orderNo and rebuilds the notes
 * list; an error shows the net error view, whose refresh loads again. Each note becomes a
 * SpannableTextView whose linked phrases are the link texts, and onNoteClick maps a tapped
 * phrase's index back to its link's page. The upload button opens the upload screen with the same
 * order number.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate;

import cn.com.evsano.base.utils.IntentUtils;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.domain.bean.certificate.CertificateBean;
import com.nio.vomorderuisdk.feature.carowner.certificate.upload.CertificateUploadActivity;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.view.textview.SpannableTextView;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.link.DeepLinkManager;

/**
 * An order's owner certificates: their review state, the notes (a linked phrase opens its page)
 * and the way to upload the photos. The state is loaded again each time the screen comes back.
 */
public class CertificateActivity extends BActivityMvp {
    private String orderNo;
    private TextView stateView;
    private LinearLayout notesLayout;

    public static void launch(Context context, String orderNo) {
        context.startActivity(new Intent(context, CertificateActivity.class).putExtra("orderNo", orderNo));
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_certificate;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.otd_order_certificate_title);
        stateView = findViewById(R.id.tv_state);
        notesLayout = findViewById(R.id.ll_content);
        // Coming back from the upload screen resumes this one, which loads the state again.
        findViewById(R.id.tv_upload).setOnClickListener(v -> CertificateUploadActivity.launch(this, orderNo));
    }

    @Override
    public void initData() {
        orderNo = IntentUtils.getStringParam(getIntent(), "orderNo");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not once at start, keeps the state current after every return to the
        // screen.
        load();
    }

    private void load() {
        addDisposable(OrderUiApi.unwrap(OrderUiApi.get().getCertificate(orderNo)).subscribe(this::show, error -> showNetErrorView(null)));
    }

    @Override
    public void onNetErrorRefresh() {
        super.onNetErrorRefresh();
        load();
    }

    private void show(CertificateBean bean) {
        stateView.setText(bean.getStatus());
        // Cleared first, since every resume adds the notes again.
        notesLayout.removeAllViews();
        // With no notes the state is still shown and the list stays empty.
        if (bean.getNotes() == null) {
            return;
        }
        for (CertificateBean.Note note : bean.getNotes()) {
            // The phrases keep link order, so a tap's index selects the same link in onNoteClick.
            List<String> phrases = new ArrayList<>();
            if (note.getLinks() != null) {
                for (CertificateBean.Link link : note.getLinks()) {
                    phrases.add(link.getText());
                }
            }
            SpannableTextView noteView = new SpannableTextView(this);
            noteView.setTextColor(0xFF555555);
            // Padding is in pixels, not dp.
            noteView.setPadding(0, 12, 0, 12);
            noteView.setSpannableText(note.getContent(), phrases, new CertificateActivity$$Lambda$4(this, note));
            notesLayout.addView(noteView);
        }
    }

    /** The index-th linked phrase of note was tapped: its page opens. */
    final void onNoteClick(CertificateBean.Note note, int index) {
        // Ignores indexes outside the note's links, and notes that have no links.
        if (note.getLinks() != null && index >= 0 && index < note.getLinks().size()) {
            DeepLinkManager.open(this, note.getLinks().get(index).getUrl());
        }
    }
}
