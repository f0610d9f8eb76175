/*
 * Shows the pickup information of an order block as lines of text.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.OrderBlockBean

/** The pickup time and delivery centre of a car ready to be picked up. */
class TitleDeliveryView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    fun setData(orderBlockBean: OrderBlockBean) {
        val info = orderBlockBean.pickupInfo
        // Visibility depends on the delivery time alone; a name and address without a time stay
        // hidden.
        visibility = if (info?.deliverTime.isNullOrEmpty()) GONE else VISIBLE
        // Null parts are skipped, one per line: time "T", no name, address "A" gives "T\nA".
        text = listOfNotNull(info?.deliverTime, info?.dcName, info?.dcAddress).joinToString("\n")
    }
}
