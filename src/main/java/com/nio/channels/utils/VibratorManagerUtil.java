/*
 * Lazily created single instance that keeps the first caller's context and the Vibrator system
 * service, vibrating for a given duration and cancelling on request.
 */
package com.nio.channels.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibratorManagerUtil {
    private static VibratorManagerUtil instance;
    private final Context context;
    private Vibrator vibrator;

    private VibratorManagerUtil(Context context) {
        this.context = context;

        initVibrator();
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static VibratorManagerUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (VibratorManagerUtil.class) {
                if (instance == null) {
                    instance = new VibratorManagerUtil(context);
                }
            }
        }
        return instance;
    }

    private void initVibrator() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Clears the vibrator after cancelling, so the next vibrate fetches the service again.
     */
    public void cancel() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void vibrate(long milliseconds, int amplitude) {
        if (vibrator == null) {
            initVibrator();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Amplitudes outside 1 to 255 become 100; for example, 0 or 300 give 100, while 128
            // stays 128. Below API 26 the amplitude is ignored.
            int mAmplitude = amplitude < 1 || amplitude > 255 ? 100 : amplitude;
            VibrationEffect mVibrationEffect = VibrationEffect.createOneShot(milliseconds, mAmplitude);
            vibrator.vibrate(mVibrationEffect);
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
