/*
 * Shows short toasts from a text or a string resource. Every other public method is another name
 * for one of the two show overloads, so all of them follow the same empty and null rules.
 */
package cn.com.evsano.common.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; an empty text or a missing context shows nothing.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is made with the application context, not the context passed in.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resource's text then goes through the empty check, so a resource whose text is empty
        // shows nothing.
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToastMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    /**
     * A String argument picks this overload over the CharSequence one; both show the same toast.
     */
    public static void showText(Context context, String text) {
        show(context, text);
    }

    public static void showTextRes(Context context, int resId) {
        show(context, resId);
    }
}
