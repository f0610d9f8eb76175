/*
 * Shows a short toast for the given text; a null context shows nothing and raises no error.
 */
package com.nio.pe.oss.mypowerhome.library.util

import android.content.Context
import android.widget.Toast

/**
 * Short toasts; nothing is shown without a context.
 */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context?, text: String) {
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }
}
