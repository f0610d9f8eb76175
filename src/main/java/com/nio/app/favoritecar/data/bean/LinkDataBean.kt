package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 带链接的条目：标题、图片、链接
@Keep
data class LinkDataBean(
        val title: String?,
        val image: String?,
        val link: String?)
