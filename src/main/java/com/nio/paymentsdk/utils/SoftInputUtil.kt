/*
 * Both calls look up the InputMethodManager from the view's context and do nothing if that service
 * is not one.
 */
package com.nio.paymentsdk.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard.
 */
object SoftInputUtil {
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The view's window token picks the window, and flag 0 hides the keyboard even if it was
        // opened explicitly.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses the field and, when show is true, opens the keyboard for it. */
    @JvmStatic
    fun showSoftKeyboard(show: Boolean, editText: EditText) {
        // Focus is taken even when show is false, before the keyboard is hidden.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (show) imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) else hideSoftInput(editText)
    }
}
