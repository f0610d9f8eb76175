/*
 * Header layout for an order card that stacks an info row, car and background images, and several
 * status sub-views. setData first pushes the info row below the status bar, then loads both images
 * with a loading placeholder and hands the same order bean to every sub-view.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nio.app.favoritecar.R
import com.nio.app.favoritecar.data.bean.OrderBlockBean
import com.nio.vomcore.log.Logger
import com.nio.vomuicore.utils.DeviceUtil
import com.nio.vomuicore.utils.GlideUtil

class TitleAllView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attr, defStyle) {

    private val infoView: TitleView
    private val carImage: ImageView
    private val bgImage: ImageView
    private val confView: TitleConfView
    private val deliveryView: TitleDeliveryView
    private val sendCarView: TitleSendCarView
    private val waitDeliveryView: TitleWaitDeliveryView
    private val actionView: TitleActionView

    init {
        View.inflate(context, R.layout.favorite_car_title_all_view, this).run {
            infoView = findViewById(R.id.viewInfo)
            carImage = findViewById(R.id.ivCar)
            bgImage = findViewById(R.id.ivBg)

            confView = findViewById(R.id.viewConf)
            deliveryView = findViewById(R.id.viewDelivery)
            sendCarView = findViewById(R.id.viewSendCar)
            waitDeliveryView = findViewById(R.id.viewWaitDelivery)
            actionView = findViewById(R.id.viewAction)
        }
    }

    fun setData(orderBlockBean: OrderBlockBean,
                index: Int,
                isShow: Boolean,
                detail: TitleConfView.ClickConfToDetail,
                isActive:Boolean =false) {

        // The height is treated as pixels: it is converted with px2dp for the log and used
        // directly as a margin.
        val statusHeight = DeviceUtil.getStatusBarHeight()
        Logger.d("StatusHeight>>>>>>>$statusHeight")
        Logger.d("StatusHeight dp>>>>>>>${DeviceUtil.px2dp(statusHeight)}")
        // A height of 0 or less leaves the info row's current top margin unchanged.
        if (statusHeight > 0) {
            (infoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The height is read again here rather than taken from statusHeight; reassigning
                // layoutParams makes the view request a new layout.
                topMargin = DeviceUtil.getStatusBarHeight()
                infoView.layoutParams = this
            }
        }
        // index and isActive only reach the info row; isShow goes to both the info row and the
        // configuration view, which also gets the detail callback.
        infoView.setData(orderBlockBean, index, isShow, isActive)
        // Both images share the same loading drawable from the order UI SDK as placeholder.
        GlideUtil.loadImage(context, bgImage, com.niohouse.orderuisdk.R.drawable.bg_loading, orderBlockBean.bgImage)
        GlideUtil.loadImage(context, carImage, com.niohouse.orderuisdk.R.drawable.bg_loading, orderBlockBean.image)
        confView.setData(orderBlockBean, isShow, detail)
        deliveryView.setData(orderBlockBean)
        sendCarView.setData(orderBlockBean)
        waitDeliveryView.setData(orderBlockBean)
        actionView.setData(orderBlockBean)
    }
}
