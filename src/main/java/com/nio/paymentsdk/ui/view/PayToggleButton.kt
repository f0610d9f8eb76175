/*
 * Exposes the switch's checked changes as a plain Boolean lambda.
 */
package com.nio.paymentsdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * The pay screens' on/off switch.
 */
class PayToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {
    fun setOnToggleChanged(listener: (Boolean) -> Unit) {
        // Replaces any earlier listener, and it also fires when code calls setChecked with a new
        // state.
        setOnCheckedChangeListener { _: CompoundButton, checked: Boolean -> listener(checked) }
    }
}
