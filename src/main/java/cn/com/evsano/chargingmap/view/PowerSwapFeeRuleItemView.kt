/*
 * Builds one horizontal row by inflating its layout into itself and keeping the two text views.
 * bind then fills them, and a null period or price shows as empty text.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.map.R

/** One row of the fee rules page: the time period and its price. */
class PowerSwapFeeRuleItemView(context: Context) : LinearLayout(context) {
    private val period: TextView
    private val price: TextView

    init {
        orientation = HORIZONTAL
        // Converts 8 dp to pixels; on a screen with density 3 this gives 24 px at the top and
        // bottom.
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        LayoutInflater.from(context).inflate(R.layout.chargingmap_view_powerswap_fee_rule_item, this, true)
        period = findViewById(R.id.fee_rule_period)
        price = findViewById(R.id.fee_rule_price)
    }

    fun bind(rule: FeeRule.Item) {
        period.text = rule.period
        price.text = rule.price
    }
}
