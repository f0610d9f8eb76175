/*
 * Shows the charger's Bluetooth link state as text, coloured red only on failure; setting status
 * redraws both text and colour.
 */
package com.nio.pe.oss.mypowerhome.library.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The charger's Bluetooth link: 0 connecting, 1 connected, 2 failed.
 */
class BlueToothStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var status: Int = 0
        set(value) {
            field = value
            text = when (value) {
                1 -> "已连接桩蓝牙"
                2 -> "蓝牙连接失败"
                else -> "正在连接桩蓝牙..."
            }
            // Any value other than 1 or 2, including negatives, falls to the connecting text in
            // dark grey.
            setTextColor(if (value == 2) 0xFFE53935.toInt() else 0xFF222222.toInt())
        }

    /**
     * Assigning through the setter, not the field, gives the view its initial text and colour.
     */
    init {
        status = 0
    }
}
