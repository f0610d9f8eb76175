/*
 * Wraps one AlertDialog built in the constructor; setMessage, show and dismiss pass straight to
 * it.
 */
package com.nio.paymentsdk.ui.view

import android.app.AlertDialog
import android.content.Context

/**
 * The pay screens' message dialog with one button that closes it.
 */
class NioPayConfirmDialog(context: Context) {
    /**
     * The button has no listener, yet a click still closes the dialog, as AlertDialog buttons do.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setPositiveButton(com.nio.paymentsdk.R.string.fd_pay_confirm, null)
        .create()

    fun setMessage(message: String) {
        dialog.setMessage(message)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    val isShowing: Boolean
        get() = dialog.isShowing
}
