/*
 * Static helpers that set a view's color, visibility, checked state or text from a charger, its
 * current order and status strings. Every nullable input is accepted and treated as the off or
 * empty case.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.Order
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * How the online charger card shows a charger.
 */
object BindingAdapterHelper {
    /** The charger picture: green while online, grey while offline. */
    @JvmStatic
    fun bindChargerImage(view: View, charger: PrivateACPowerCharger?) {
        // Opaque ARGB colors; toInt is needed because these hex literals are too large for Int and
        // are typed as Long.
        view.setBackgroundColor(if (charger?.isOnline() == true) 0xFF43A047.toInt() else 0xFFBDBDBD.toInt())
    }

    /** The charger's details show only while it is online. */
    @JvmStatic
    fun bindChargerInfo(view: View, charger: PrivateACPowerCharger?) {
        view.visibility = if (charger?.isOnline() == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindChargeStatus(view: TextView, charger: PrivateACPowerCharger?, order: Order?, connected: Boolean,
                         chargeStatus: String?, statusTip: String?, tipVisible: Boolean) {
        // The first match wins: no charger gives empty text, then an unplugged gun, then a
        // non-empty tip while tips show, else the charge status or empty.
        val status = when {
            charger == null -> ""
            !connected -> "未插枪"
            tipVisible && !statusTip.isNullOrEmpty() -> statusTip
            else -> chargeStatus ?: ""
        }
        val energy = order?.chargedEnergy
        // Energy is added only while connected, with one decimal: status "Charging" and 12.34 kWh
        // read "Charging · 已充 12.3 kWh".
        view.text = if (connected && energy != null) "$status · 已充 ${"%.1f".format(energy)} kWh" else status
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindChargeLimitLayout(view: View, active: Boolean, chargeLimit: Int?) {
        // Shows only when the active flag is set and a limit exists; either missing hides it.
        view.visibility = if (active && chargeLimit != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindChargeLimit(view: CompoundButton, chargeLimit: Int?) {
        // Checked exactly when a limit is set, whatever its value.
        view.isChecked = chargeLimit != null
    }

    @JvmStatic
    fun bindChargeStatusDesc(view: TextView, chargeStatus: String?, chargeStatusDesc: String?, abnormal: Boolean?) {
        // The description wins over the raw status; only an abnormal value of true switches to the
        // warning color.
        view.text = chargeStatusDesc ?: chargeStatus ?: ""
        view.setTextColor(view.context.getColor(if (abnormal == true) R.color.mypowerhome_warning else R.color.mypowerhome_text_color))
    }

    @JvmStatic
    fun bindConnectionStatus(view: TextView, deviceId: String?, connected: Boolean, connectionStatus: String?) {
        // A given connection status text overrides the plugged or unplugged default.
        view.text = connectionStatus ?: if (connected) "已插枪" else "未插枪"
    }
}
