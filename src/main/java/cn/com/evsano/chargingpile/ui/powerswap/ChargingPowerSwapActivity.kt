/*
 * Shows a passed swap scan result as three plain text lines built in code, with no layout file and
 * no network call.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData

/**
 * The swap order a swap request opened: the station and the order's number and state. Written for
 * the swap station card's swap button (the order's own screens are not in the first commit).
 */
class ChargingPowerSwapActivity : Activity() {

    companion object {
        const val KEY_DATA = "power_swap_scan_data"

        @JvmStatic
        fun start(context: Context, data: PowerSwapScanData) {
            val intent = Intent(context, ChargingPowerSwapActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra gives null, and the screen still opens, with empty
        // lines and a dash in place of the order number.
        val data = intent.getSerializableExtra(KEY_DATA) as? PowerSwapScanData
        val pad = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(pad, pad, pad, pad)
        // A null name or status leaves that line empty; the order number line is always shown,
        // with a dash when the number is missing.
        listOf(data?.spotName, "订单号 ${data?.orderId ?: "-"}", data?.status).forEach {
            val line = TextView(this)
            line.text = it
            content.addView(line)
        }
        setContentView(content)
    }
}
