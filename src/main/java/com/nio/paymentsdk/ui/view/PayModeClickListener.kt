/*
 * Click listener that, at click time, reads the current payMode from its NioPayChannelView and
 * passes it to the layout's setChannel.
 */
package com.nio.paymentsdk.ui.view

import android.view.View
import com.nio.paymentsdk.emum.PayModeEnum

internal class PayModeClickListener(
    private val channelView: NioPayChannelView,
    private val mode: PayModeEnum,
    private val layout: NioPayV2LinearLayout
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val payMode = channelView.payMode
        layout.setChannel(payMode)
    }
}
