/*
 * Shows short toasts through the application context. Null or empty text shows nothing.
 */
package com.nio.so.commonlib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.nio.so.commonlib.utils.context.App;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShort(String message) {
        // Both aliases behave exactly like show.
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }
}
