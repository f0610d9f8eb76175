// Stand-in for the vehicle-licence scan SDK's scan screen (not rebuilt) on the project's scan base.
// Opened by intent with EXTRA_KEY_APP_KEY (the licence key); its licence init (the project's
// CardScanInitTask) runs first and, the key being refused, ends the screen with the error code in
// EXTRA_KEY_RESULT_ERROR_CODE. The app key it was given is kept encrypted by the SDK's key store.
package com.pelrofen.vlcardscansdk;

import android.os.Bundle;

import com.pelrofen.idcardscan.sdk.key.ISBaseScanActivityJH;
import com.pelrofen.vlcardscansdk.bigkey.AppkeySDK;

public class ISCardScanActivity extends ISBaseScanActivityJH {
    public static final String EXTRA_KEY_RESULT_ERROR_CODE = "EXTRA_KEY_RESULT_ERROR_CODE";
    private final CardScanSDK cardScanSDK = new CardScanSDK();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getIntent().getStringExtra(EXTRA_KEY_APP_KEY);
        new AppkeySDK().store(getApplicationContext(), getPackageName(), key, null);
        new CardScanInitTask(this, key).execute();
    }

    static CardScanSDK getCardScanSDK(ISCardScanActivity activity) {
        return activity.cardScanSDK;
    }
}
