// Stand-in for the Paymax pay SDK's entry (a payment service: not rebuilt). No pay app or channel
// is here, so a payment never completes: every charge answers that the channel gave no answer
// (CODE_ERROR_NO_CALL_BACK), and the app then asks its own back end, where the order stays unpaid.
package com.swwx.paymax;

import android.app.Activity;

public class PaymaxSDK {
    public static final int CHANNEL_WECHAT = 1;
    public static final int CHANNEL_ALIPAY = 2;

    private PaymaxSDK() {
    }

    /** Starts paying the charge (the pay credential the back end made) through the channel. */
    public static void pay(Activity activity, String charge, int channel, PaymaxCallback callback) {
        activity.runOnUiThread(() -> callback.onPayFinished(
                PayResult.makeResult(PayResult.CODE_ERROR_NO_CALL_BACK, channel, Activity.RESULT_CANCELED, "no answer from the pay channel")));
    }
}
