/*
 * Shows an order block's title and status on two lines, leaving out whichever is null; with both
 * null the text is empty.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.OrderBlockBean

/** The title card's car name and the order's state. */
class TitleView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    fun setData(orderBlockBean: OrderBlockBean, index: Int, isShow: Boolean, isActive: Boolean) {
        text = listOfNotNull(orderBlockBean.title, orderBlockBean.status).joinToString("\n")
    }
}
