/*
 * Rows are NioPayChannelView items, kept in the order they are added; setChannel marks one row
 * chosen, unmarks the rest and reports the mode to channelChange.
 */
package com.nio.paymentsdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nio.paymentsdk.emum.PayModeEnum

/**
 * The pay-method list: the order's channels, then its other channels; one is chosen at a time and
 * the listener hears each change.
 */
class NioPayV2LinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface IOnChannelChange {
        fun onChannelChange(payMode: PayModeEnum)
    }

    var channelChange: IOnChannelChange? = null
    var channel: PayModeEnum? = null
        private set
    private val channelViews = ArrayList<NioPayChannelView>()

    init {
        orientation = VERTICAL
    }

    fun addPayMethod(mode: PayModeEnum?) {
        mode ?: return
        // Null and repeated modes are skipped, so a mode keeps the place of its first add.
        if (channelViews.any { it.payMode == mode }) return
        val view = NioPayChannelView(context, mode)
        view.setOnClickListener(PayModeClickListener(view, mode, this))
        channelViews.add(view)
        addView(view)
    }

    /**
     * Same as addPayMethod, so other channels simply follow the ones added before them.
     */
    fun addOtherPayMethod(mode: PayModeEnum?) {
        addPayMethod(mode)
    }

    fun setFirstSelect() {
        // With no rows nothing is chosen and the listener is not called.
        channelViews.firstOrNull()?.let { setChannel(it.payMode) }
    }

    /**
     * The listener hears every call, even one that repeats the current mode; a mode with no row is
     * still stored, while every row shows not chosen.
     */
    fun setChannel(payMode: PayModeEnum) {
        channel = payMode
        channelViews.forEach { it.setChosen(it.payMode == payMode) }
        channelChange?.onChannelChange(payMode)
    }
}
