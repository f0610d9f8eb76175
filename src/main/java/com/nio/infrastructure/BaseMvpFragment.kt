/*
 * A fragment base that implements ILoadingView with one lazily created ProgressDialog. The dialog
 * is reused across showLoading calls and dropped with the view.
 */
package com.nio.infrastructure

import android.app.ProgressDialog
import androidx.fragment.app.Fragment

/**
 * Base of the MVP fragments: a loading dialog shown while a request or a save runs.
 */
open class BaseMvpFragment : Fragment(), ILoadingView {
    private var loadingDialog: ProgressDialog? = null

    override fun showLoading() {
        // Without an attached activity there is no window for the dialog, so the call is ignored.
        val activity = activity ?: return
        val dialog = loadingDialog ?: ProgressDialog(activity).also { loadingDialog = it }
        dialog.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Clearing the reference makes the next view create a fresh dialog for its own activity.
        loadingDialog = null
        super.onDestroyView()
    }
}
