package com.nio.app.br.order.relent

import com.nio.app.br.bean.response.BrPayRes
import com.nio.app.br.pay.BrPayActivity
import io.reactivex.functions.Consumer

/**
 * Opens the pay screen from the fragment for each pay response, so the result comes back to that
 * fragment.
 */
internal class BrRelentPayConsumer(private val fragment: BrRelentFragment) : Consumer<BrPayRes> {

    override fun accept(t: BrPayRes) {
        startPay(t)
    }

    private fun startPay(payResult: BrPayRes) {
        // 1024 is the request code the fragment checks for the pay result
        BrPayActivity.startForResult(fragment, payResult.payOrderNo, 1024)
    }

}
