/*
 * Static helpers with no state; the clipboard helper returns quietly on a null context or when the
 * clipboard service is absent.
 */
package com.nio.vomuicore.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Small platform helpers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copyToClipboard(String text, Context context) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A null text is copied as an empty string; the clip's label is always the fixed word
            // text.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
