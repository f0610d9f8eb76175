/*
 * Callback taking a loading flag, an optional message and the binding result. It mirrors them onto
 * the fragment's loading dialog and toasts, and reloads the authorised accounts once binding
 * succeeds.
 */
package com.calrario.key.manager

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.calrario.common.showToast

import retrofit.nio.rx2.Model

class VerifyIdentifyingCodeStateListener(private val fragment: VerifyIdentifyingCodeFragment):(Boolean,String?,Async<Model<Void>>)->Unit{

    override fun invoke(
        isLoading: Boolean,
        message: String?,
        keyBindingAsnyc: Async<Model<Void>>
    ) =onBindingStateChanged(isLoading, message, keyBindingAsnyc)


    private fun onBindingStateChanged(
        isLoading: Boolean,
        message: String?,
        keyBindingAsnyc: Async<Model<Void>>
    ) {
        if (isLoading) {
            // The dialog is shown unless the activity is finishing, and a null activity also
            // passes this check.
            if (fragment.activity?.isFinishing != true) {
                fragment.loadingDialog.show()
            }
        } else {
            fragment.loadingDialog.dismiss()
        }

        message?.let { fragment.showToast(it) }

        if (keyBindingAsnyc is Success) {
            fragment.viewModel.loadAuthAccounts(fragment.accountId)
        }
    }
}
