package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 试驾入口：一个或多个试驾方式
@Keep
data class TestDriveListBlockBean(
        val headerTitle: String?,
        val tips: String?,
        val image: String?,
        val items: List<LinkDataBean>?)
