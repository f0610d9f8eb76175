package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 一组服务
@Keep
data class ServicesGroupBean(
        val headerTitle: String?,
        val items: List<LinkDataBean>?)
