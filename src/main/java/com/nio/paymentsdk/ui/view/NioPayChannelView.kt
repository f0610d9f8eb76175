/*
 * Each row inflates its layout into itself and shows its pay mode's label; setChosen switches the
 * row between chosen and not chosen.
 */
package com.nio.paymentsdk.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.nio.paymentsdk.R
import com.nio.paymentsdk.emum.PayModeEnum

/**
 * One pay channel row of the pay-method list: its label and whether it is the chosen one.
 */
class NioPayChannelView(context: Context, val payMode: PayModeEnum) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.fd_pay_view_channel, this, true)
        findViewById<TextView>(R.id.tv_channel_name).setText(payMode.labelRes)
    }

    fun setChosen(chosen: Boolean) {
        // The selected state passes to the row's children, so selector drawables in the layout
        // follow it, and the check text changes with it.
        isSelected = chosen
        findViewById<TextView>(R.id.tv_channel_check).setText(
            if (chosen) R.string.fd_pay_channel_chosen else R.string.fd_pay_channel_not_chosen
        )
    }
}
