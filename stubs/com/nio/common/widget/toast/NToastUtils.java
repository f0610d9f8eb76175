/*
 * Stand-in for the company widget library's toast helper (com.nio.common.widget.toast), not in
 * this tree: shows a short Android toast.
 */
package com.nio.common.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class NToastUtils {

    public static void showToast(Context context, String message) {
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }
}
