/*
 * Answers whether the running Android release is 10 or later, from SDK_INT.
 */
package cn.com.evsano.im.utils;

import android.os.Build;

/** The chat module's device checks. */
public class DeviceUtil {

    /** Android 10 (Q) or later: pictures go through MediaStore rather than files. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
