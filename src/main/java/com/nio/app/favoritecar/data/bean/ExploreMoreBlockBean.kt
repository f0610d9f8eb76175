package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 探索更多车型
@Keep
data class ExploreMoreBlockBean(
        val title: String?,
        val allCars: List<LinkDataBean>?)
