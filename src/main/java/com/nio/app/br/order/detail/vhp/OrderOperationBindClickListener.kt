/*
 * Click listener that sends a tap to the secondary action of the view holder's proxy operation
 * event.
 */
package com.nio.app.br.order.detail.vhp

import android.view.View

internal class OrderOperationBindClickListener(
    private val vh: BrOdOperationVhProxy.OrderOperationVh
) : View.OnClickListener {

    override fun onClick(v: View?) {
        vh.proxy.operationEvent.onSecondaryClick()
    }
}
