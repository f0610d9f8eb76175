package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 热门服务
@Keep
data class HotServicesBlockBean(
        val headerTitle: String?,
        val moreLink: String?,
        val items: List<LinkDataBean>?)
