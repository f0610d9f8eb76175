// Stand-in for the ID-card scan SDK's scan screen (not rebuilt) on the project's scan base
// (ISBaseScanActivityJH: camera, preview, frame, tips, flash). Opened by intent with the base's
// EXTRA_KEY_* extras. The recognition engine is native and its licence check stays in force: a
// key is asked of IDCardScanSDK, which refuses every key, so no frame is ever read as a card. The
// close-preview button (the project's ClosePreviewClickListener) ends the screen with no result.
package com.pelrofen.idcardscan.sdk.key;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrofen.idcardscan.sdk.IDCardScanSDK;

public class ISBaseScanActivity extends ISBaseScanActivityJH {
    private final IDCardScanSDK sdk = new IDCardScanSDK();
    private int licence = IDCardScanSDK.ERROR_NO_KEY;
    TextView closePreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCardType(TYPE_IDCARD);
        licence = sdk.initIDCardScan(getApplicationContext(), getIntent().getStringExtra(EXTRA_KEY_APP_KEY));
        updatePreviewUI(mRootView, mCamera);
    }

    @Override
    public void updatePreviewUI(RelativeLayout mainLayout, Camera camera) {
        closePreview = new TextView(this);
        closePreview.setText(android.R.string.cancel);
        closePreview.setOnClickListener(new ClosePreviewClickListener(this));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mainLayout.addView(closePreview, params);
    }

    @Override
    public void closePreviewUI() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The engine reads frames only under an accepted licence, never had here: 0, no card read. */
    @Override
    public int recognizeCard(byte[] yuv, int width, int height) {
        return 0;
    }

    int getLicence() {
        return licence;
    }
}
