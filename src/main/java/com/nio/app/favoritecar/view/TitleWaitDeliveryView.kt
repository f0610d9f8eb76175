/*
 * Tip view for orders awaiting delivery that shows the pickup tips from the order bean and
 * collapses itself when there are none.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nio.app.favoritecar.R
import com.nio.app.favoritecar.data.bean.OrderBlockBean

class TitleWaitDeliveryView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attr, defStyle) {

    private val tipsView: TextView

    init {
        tipsView = View.inflate(context, R.layout.favorite_car_title_wait_delivery_view, this).findViewById(R.id.tvDelivery)
    }

    fun setData(orderBlockBean: OrderBlockBean) {
        val tips = orderBlockBean.pickupInfo?.tips
        // Missing pickup info, a null tip or an empty string all give GONE, so the view takes no
        // space; any other text, even blanks, is shown.
        if (tips.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            tipsView.text = tips
        }
    }
}
