// Stand-in for the vehicle-licence scan SDK's engine (native, with a licence check; not rebuilt).
// The licence check stays in force: no licence server is reachable, so every key is refused.
package com.pelrofen.vlcardscansdk;

import android.content.Context;

public class CardScanSDK {
    /** No key given. */
    public static final int ERROR_NO_KEY = -1;
    /** The licence check refused the key. */
    public static final int ERROR_KEY_REFUSED = -2;

    public int initCardScan(Context context, String licenseKey) {
        if (licenseKey == null || licenseKey.isEmpty()) {
            return ERROR_NO_KEY;
        }
        return ERROR_KEY_REFUSED;
    }
}
