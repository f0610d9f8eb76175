package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 我的车标题卡：一个订单或心愿单（配置单）
@Keep
data class OrderBlockBean(
        val orderNo: String?,
        val carType: String?,
        val title: String?,
        val status: String?,
        val image: String?,
        val bgImage: String?,
        val confText: String?,
        val sendCarTips: String?,
        val action: LinkDataBean?,
        val pickupInfo: PickupInfoBean?)
