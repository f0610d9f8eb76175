/*
 * Shows an RxJava service error as a long toast on the activity held by the owner view model.
 */
package com.nio.app.br.home

import android.widget.Toast
import com.nio.app.br.R
import io.reactivex.functions.Consumer
import retrofit.nio.rx2.NServiceException

class BrHomeActivityErrorConsumer(private val owner: BrHomeActivityInitViewModel3) : Consumer<NServiceException> {

    override fun accept(error: NServiceException) {
        showError(error)
    }

    private fun showError(exception: NServiceException) {
        // Service errors show their message only when it is non-empty; otherwise nothing is shown,
        // unlike other errors, which fall back to the generic string.
        if (exception.isServiceError) {
            /**
             * 这个时候认为是包含message
             */
            exception.msg.takeIf { it.isNotEmpty() }?.let {
                Toast.makeText(owner.activity, it, Toast.LENGTH_LONG).show()
            }
            return
        }
        exception.msg.takeIf { it.isNotEmpty() }?.let {
            Toast.makeText(owner.activity, it, Toast.LENGTH_LONG)
                    .show()
            // let is inline, so this return leaves showError itself and skips the generic fallback
            // toast.
            return
        }
        Toast.makeText(owner.activity, R.string.br_unknown_error, Toast.LENGTH_LONG)
                .show()
    }
}
