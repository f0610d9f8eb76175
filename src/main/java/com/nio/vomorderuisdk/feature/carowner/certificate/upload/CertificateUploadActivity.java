/*
 * presenter.loadInfo is asked for the upload form, and showCertificateInfo builds a title and an
 * image view for each slot. Tapping a slot starts a picker with request code REQUEST_PICK plus the
 * slot index. The result is read in full, Base64-encoded and passed to the presenter's upload with
 * that index. showUploadStatus shows the outcome and, on success, loads the form again so the new
 * picture appears in its slot.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nio.vomorderuisdk.domain.bean.certificate.CerUploadInfoBean;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The certificate photos: one slot a photo; tapping a slot picks a picture, which is uploaded to
 * the order service and then shown in its slot.
 */
public class CertificateUploadActivity extends BActivityMvp implements CertificateUploadView {
    /**
     * Base of the picker request codes: slot index 2 uses 102, and onActivityResult subtracts 100
     * to get 2 back.
     */
    static final int REQUEST_PICK = 100;

    final String TAG = "CertificateUpload";
    int retryCount;
    private String orderNo;
    private CertificateUploadPresenter presenter;
    private LinearLayout slotsLayout;
    private TextView tipView;

    public static void launch(Context context, String orderNo) {
        context.startActivity(new Intent(context, CertificateUploadActivity.class).putExtra("orderNo", orderNo));
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_certificate_upload;
    }

    @Override
    public void initPresenter() {
        presenter = new CertificateUploadPresenter();
        // Attached here and detached in onDestroy.
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.otd_order_certificate_upload_title);
        slotsLayout = findViewById(R.id.ll_content);
        tipView = findViewById(R.id.tv_desc);
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        presenter.loadInfo(orderNo);
    }

    @Override
    public void onNetErrorRefresh() {
        super.onNetErrorRefresh();
        presenter.loadInfo(orderNo);
    }

    @Override
    public void showCertificateInfo(CerUploadInfoBean uploadInfoBean) {
        // The tip is set before the null check, so it shows even when there are no slots.
        tipView.setText(uploadInfoBean.getTip());
        slotsLayout.removeAllViews();
        // Every slot's address in order, null for slots still empty; each slot's tap handler gets
        // this list.
        ArrayList<String> images = new ArrayList<>();
        if (uploadInfoBean.getSlots() == null) {
            return;
        }
        for (CerUploadInfoBean.Slot slot : uploadInfoBean.getSlots()) {
            images.add(slot.getUrl());
        }
        for (int i = 0; i < uploadInfoBean.getSlots().size(); i++) {
            CerUploadInfoBean.Slot slot = uploadInfoBean.getSlots().get(i);
            TextView title = new TextView(this);
            title.setText(slot.getTitle());
            title.setTextColor(0xFF222222);
            slotsLayout.addView(title);
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundColor(0xFFF2F2F2);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Describes the image by its address, or by the pick prompt while the slot is empty.
            imageView.setContentDescription(slot.getUrl() == null ? getString(R.string.otd_order_certificate_pick) : slot.getUrl());
            imageView.setOnClickListener(new CertificateUploadActivity$$Lambda$3(this, images, i));
            // Height is 160 dp in pixels: at density 2.0 that is 320 px.
            slotsLayout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (160 * getResources().getDisplayMetrics().density)));
            // Only filled slots load a picture; empty ones keep the grey background.
            if (slot.getUrl() != null) {
                loadImage(slot.getUrl(), imageView);
            }
        }
    }

    /** The position-th slot was tapped: a picture is picked for it. */
    final void onImageItemClick(ArrayList images, int position, View view) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The slot index travels in the request code, since the picker returns only the picked
        // content.
        startActivityForResult(pick, REQUEST_PICK + position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancels, empty results and request codes below REQUEST_PICK, which are not slot
        // picks.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode < REQUEST_PICK) {
            return;
        }
        try {
            // NO_WRAP gives a single line, with no line breaks in the encoded text.
            presenter.upload(orderNo, requestCode - REQUEST_PICK, Base64.encodeToString(read(data.getData()), Base64.NO_WRAP));
        } catch (IOException e) {
            showUploadStatus(false, getString(R.string.otd_order_certificate_unreadable));
        }
    }

    private byte[] read(Uri uri) throws IOException {
        // try-with-resources closes the stream on every path.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // A null stream is turned into an IOException, so the caller shows the
            // unreadable-picture message.
            if (in == null) {
                throw new IOException("no picture at " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end; the whole picture is held in
            // memory.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void showUploadStatus(boolean succ, String errMsg) {
        AppToast.show(succ ? getString(R.string.otd_order_certificate_uploaded) : errMsg);
        if (succ) {
            // Loading the form again shows the new picture in its slot.
            presenter.loadInfo(orderNo);
        }
    }

    void loadImage(String imageUrl, ImageView imageView) {
        showLoading();
        Glide.with(this).load(imageUrl).listener(new CertificateUploadActivity$2(this, imageUrl, imageView)).into(imageView);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach in initPresenter.
        presenter.onDetach();
        super.onDestroy();
    }
}
