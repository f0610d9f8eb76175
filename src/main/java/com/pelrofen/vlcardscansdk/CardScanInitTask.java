/*
 * Initializes the card-scan SDK with a license key on a background thread. Back on the UI thread,
 * it closes the activity with an error code if initialization did not return 0.
 */
package com.pelrofen.vlcardscansdk;

import android.content.Intent;
import android.os.AsyncTask;

final class CardScanInitTask extends AsyncTask<Object, Object, Integer> {
    private ISCardScanActivity activity;
    private final String licenseKey;

    CardScanInitTask(ISCardScanActivity activity, String licenseKey) {
        this.activity = activity;
        this.licenseKey = licenseKey;
    }

    @Override
    protected final Integer doInBackground(Object... params) {
        return ISCardScanActivity.getCardScanSDK(activity).initCardScan(activity.getApplicationContext(), licenseKey);
    }

    @Override
    protected final void onPostExecute(Integer result) {
        if (result != 0) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_RESULT_ERROR_CODE", result);
            // 0 equals RESULT_CANCELED; the caller reads the failure code from the intent extra.
            this.activity.setResult(0, intent);
            this.activity.finish();
        }

    }
}
