/*
 * Turns each click into a receive request for the code field's trimmed text, and hands the answer
 * to ReceiveResultConsumer with the same fragment.
 */
package com.nio.voucher.collection

import android.widget.EditText
import cn.com.evsano.common.base.utils.ToastUtil
import com.nio.core.http.exception.BaseException
import com.nio.voucher.R
import io.reactivex.functions.Consumer

/** Sends the entered code to be received; a refusal is toasted with the server's message. */
class ReceiveClickConsumer(private val fragment: ReceiveVoucherFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        // requireView throws if the fragment has no view, and trimming makes a field of spaces
        // count as empty.
        val code = fragment.requireView().findViewById<EditText>(R.id.et_num).text.toString().trim()
        if (code.isEmpty()) {
            return
        }
        // Errors that are not a BaseException show their own message; with no context the toast is
        // skipped.
        VoucherCollectionRepository.receiveVoucher(code).subscribe(ReceiveResultConsumer(fragment), Consumer { error ->
            fragment.context?.let { ToastUtil.show(it, (error as? BaseException)?.errorMessage ?: error.message) }
        })
    }
}
