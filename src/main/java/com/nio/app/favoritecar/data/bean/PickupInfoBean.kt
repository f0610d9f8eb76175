package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

//提车信息
@Keep
data class PickupInfoBean(
        val tips : String?,
        val deliverTime : String?,
        val dcName : String?,
        val dcAddress : String?)
