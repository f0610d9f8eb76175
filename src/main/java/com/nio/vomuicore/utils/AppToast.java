/*
 * Static toast helpers that depend on App.getContext; when it returns null, both calls do nothing.
 */
package com.nio.vomuicore.utils;

import android.widget.Toast;

import com.nio.vomuicore.utils.context.App;

/**
 * Short toasts on the application context.
 */
public final class AppToast {
    private AppToast() {
    }

    public static void show(CharSequence message) {
        // Null or empty text is skipped, so no blank toast appears.
        if (App.getContext() != null && !StrUtil.isEmpty(message)) {
            Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int resId) {
        if (App.getContext() != null) {
            // Looks up the text and goes through the other overload, so an empty resource string
            // is skipped too.
            show(App.getContext().getString(resId));
        }
    }
}
