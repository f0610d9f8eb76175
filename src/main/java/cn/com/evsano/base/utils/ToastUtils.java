package cn.com.evsano.base.utils;

import android.content.Context;

import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * Short toasts, by text or by string resource.
 */
public class ToastUtils {

    public static void show(Context context, int resId) {
        ToastUtil.show(context, resId);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil.show(context, resId);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.show(context, text);
    }
}
