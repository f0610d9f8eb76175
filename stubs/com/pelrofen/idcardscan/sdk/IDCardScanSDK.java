// Stand-in for the ID-card scan SDK's entry class (a native recognition engine with a licence
// check, not rebuilt). Its licence check stays in force: without the vendor's licence server every
// key is refused, so initIDCardScan never answers 0 (accepted) and no card is ever read.
package com.pelrofen.idcardscan.sdk;

import android.content.Context;

public class IDCardScanSDK {
    /** Answer of initIDCardScan when the key is missing. */
    public static final int ERROR_NO_KEY = -1;
    /** Answer of initIDCardScan when the licence check refuses the key. */
    public static final int ERROR_KEY_REFUSED = -2;

    private boolean released;

    public int initIDCardScan(Context context, String appKey) {
        if (released || appKey == null || appKey.isEmpty()) {
            return ERROR_NO_KEY;
        }
        return ERROR_KEY_REFUSED;
    }

    public void release() {
        released = true;
    }
}
