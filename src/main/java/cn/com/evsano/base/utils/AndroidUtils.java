/*
 * Reads facts about the device through the Android settings provider.
 */
package cn.com.evsano.base.utils;

import android.content.Context;
import android.provider.Settings;

/** Facts about the device the app runs on. */
public class AndroidUtils {

    /** The device's Android id, which names this device to the app's services. */
    public static String getDeviceId(Context context) {
        // The value is read afresh on each call; nothing is cached here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
