// Stand-in for the passport-scan SDK's scan screen (not rebuilt) on the project's scan base
// (camera, preview, frame). Opened by intent with the base's EXTRA_KEY_* extras; it checks its
// app key first (refused here, see AppkeySDK), reads frames through the SDK (BaseSDK) only under
// an accepted key, and its close button (the project's CloseClickListener) ends it with no result.
package com.pelrofen.ppcardscansdk.bigkey;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrofen.idcardscan.sdk.key.ISBaseScanActivityJH;
import com.pelrofen.ppcardscansdk.ResultData;

public class ISBaseScanActivity extends ISBaseScanActivityJH {
    public static final String EXTRA_KEY_APP_ID = "EXTRA_KEY_APP_ID";
    public static final String EXTRA_KEY_APP_SECRET = "EXTRA_KEY_APP_SECRET";
    public static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";
    private final BaseSDK sdk = new BaseSDK();
    TextView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        new AppkeySDK().init(getApplicationContext(), intent.getStringExtra(EXTRA_KEY_APP_ID),
                intent.getStringExtra(EXTRA_KEY_APP_KEY), intent.getStringExtra(EXTRA_KEY_APP_SECRET));
        close = new TextView(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new CloseClickListener(this));
        addContentView(close, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int recognizeCard(byte[] yuv, int width, int height) {
        if (AppkeySDK.getState(this) != AppkeySDK.STATE_ACCEPTED) {
            return 0;
        }
        final ResultData result = sdk.recognizeCard(yuv, width, height, getFilesDir().getAbsolutePath(), false);
        if (result == null) {
            return 0;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_RESULT, result));
                finish();
            }
        });
        return 1;
    }
}
