package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep

// 全屏 banner 的一页：图片、标题、按钮链接
@Keep
data class FullScreenBlockItemBean(
        val image: String?,
        val title: String?,
        val buttonLink: LinkDataBean?)
