/*
 * Static PIN state, plus an entry point to the PIN change screen.
 */
package cn.com.evsano.pinguarder;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.pinguarder.security.ui.ModifyPinActivity;

/**
 * The PIN service's state the network layer reads: whether a PIN (device certificate) request is
 * running, so that a second one is not started.
 */
public class PinManager {

    /**
     * Volatile, so a flag set on one thread is seen at once by any thread that calls
     * isPinProgressing. It starts false.
     */
    private static volatile boolean pinProgressing;

    public static boolean isPinProgressing() {
        return pinProgressing;
    }

    public static void setPinProgressing(boolean progressing) {
        pinProgressing = progressing;
    }

    /** Opens the PIN change screen: identity check, then the new PIN twice. */
    public static void modifyPin(Activity activity) {
        // Starts the screen with plain startActivity, so no request code is attached.
        activity.startActivity(new Intent(activity, ModifyPinActivity.class));
    }
}
