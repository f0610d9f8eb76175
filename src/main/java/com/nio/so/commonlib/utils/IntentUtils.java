/*
 * Builds an intent that opens the phone dialer with a number filled in.
 */
package com.nio.so.commonlib.utils;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the dialer filled with the number, spaces and dashes dropped; no call permission needed. */
    public static Intent getDialIntent(String phoneNumber) {
        // For example, "138 1234-5678" becomes "13812345678". Null gives an empty "tel:" URI.
        String number = phoneNumber == null ? "" : phoneNumber.replace(" ", "").replace("-", "");
        // NEW_TASK lets the intent be started from a non-Activity context.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
