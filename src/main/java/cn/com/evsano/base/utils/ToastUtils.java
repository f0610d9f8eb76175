/*
 * Thin forwards to ToastUtil, plus one overload that builds a platform Toast directly with a
 * duration the caller gives.
 */
package cn.com.evsano.base.utils;

import android.content.Context;

import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * Short toasts, by text or by string resource.
 */
public class ToastUtils {

    /** A text toast on the application's context. */
    public static void show(String text) {
        // Takes its context from BaseController, so callers with no Context can still show a
        // toast.
        ToastUtil.show(cn.com.evsano.base.BaseController.getContext(), text);
    }

    public static void show(Context context, int resId) {
        ToastUtil.show(context, resId);
    }

    /**
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show(Context context, String text, int duration) {
        android.widget.Toast.makeText(context, text, duration).show();
    }

    /**
     * Does the same as show(context, resId).
     */
    public static void showToast(Context context, int resId) {
        ToastUtil.show(context, resId);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.show(context, text);
    }
}
