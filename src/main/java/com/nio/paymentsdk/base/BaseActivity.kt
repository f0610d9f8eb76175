/*
 * Gives each pay screen one reusable loading dialog and one reusable error dialog, both dismissed
 * in onDestroy, plus view visibility extensions.
 */
package com.nio.paymentsdk.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nio.fd.uikit.dilaog.loaddialog.LoadingDialog
import com.nio.paymentsdk.ui.view.NioPayConfirmDialog

/**
 * Base of the pay screens: a loading dialog, an error dialog and view show/hide helpers.
 */
open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null
    private var errorDialog: NioPayConfirmDialog? = null

    open fun showLoading() {
        // A finishing activity can no longer show dialogs, so the call is skipped.
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also {
            it.setCancelable(false)
            loadingDialog = it
        }
        // The shared dialog is shown only if it is not already up, so repeated calls show nothing
        // extra.
        if (!dialog.isShowing) dialog.show()
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /** Shows the failure's message (or a plain one when it has none) in a dialog. */
    open fun showErrorMsg(t: Throwable) {
        if (isFinishing) return
        val dialog = errorDialog ?: NioPayConfirmDialog(this).also { errorDialog = it }
        dialog.setMessage(t.message ?: getString(com.nio.paymentsdk.R.string.fd_pay_net_error))
        dialog.show()
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        // Dismissing here keeps a dialog that is still showing from leaking the destroyed
        // activity's window.
        errorDialog?.dismiss()
        super.onDestroy()
    }
}
