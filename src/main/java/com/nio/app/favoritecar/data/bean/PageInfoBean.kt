package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 我的车页面的车型内容
@Keep
data class PageInfoBean(
        val carType: String?,
        val floating: LinkDataBean?)
