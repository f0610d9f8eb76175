/*
 * Shows the order's configuration text and hands taps, with the optional ClickConfToDetail
 * callback, to TitleConfViewClickListener.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.OrderBlockBean

/** The title card's configuration row; a tap opens the order of the configuration. */
class TitleConfView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    interface ClickConfToDetail {
        fun onOrderNoClicked(orderNo: String)
    }

    fun setData(orderBlockBean: OrderBlockBean, isShow: Boolean, detail: ClickConfToDetail?) {
        // Needs both isShow and a non-empty confText; if either is missing the row is hidden.
        visibility = if (isShow && !orderBlockBean.confText.isNullOrEmpty()) VISIBLE else GONE
        text = orderBlockBean.confText
        // The listener is set even when the row is hidden, and detail may be null.
        setOnClickListener(TitleConfViewClickListener(detail, orderBlockBean))
    }
}
