/*
 * Any click on its view ends the fragment through finishWithResult.
 */
package com.nio.voucher.collection

import android.view.View

class BackClickListener(private val fragment: ReceiveVoucherFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishWithResult()
    }
}
