/*
 * Shows the order block's send-car tips, and hides the view when they are null or empty.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.OrderBlockBean

/** The shipping note of a car on its way to the delivery centre. */
class TitleSendCarView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    fun setData(orderBlockBean: OrderBlockBean) {
        visibility = if (orderBlockBean.sendCarTips.isNullOrEmpty()) GONE else VISIBLE
        // Set even when hidden, so a hidden view holds null or empty text.
        text = orderBlockBean.sendCarTips
    }
}
