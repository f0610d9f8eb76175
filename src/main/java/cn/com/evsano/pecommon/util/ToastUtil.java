/*
 * Shows a toast, and ignores calls without a context or text.
 */
package cn.com.evsano.pecommon.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** The PE pages' toast: a text with Toast's own duration (0 short, 1 long). */
public class ToastUtil {
    public static void show(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
