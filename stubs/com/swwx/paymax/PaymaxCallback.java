// Stand-in for the Paymax pay SDK's result callback (see PayResult).
package com.swwx.paymax;

public interface PaymaxCallback {
    void onPayFinished(PayResult result);
}
