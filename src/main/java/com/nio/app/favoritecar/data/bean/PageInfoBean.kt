package com.nio.app.favoritecar.data.bean

import androidx.annotation.Keep
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean

// 我的车页面的车型内容
@Keep
data class PageInfoBean(
        val carType: String?,
        val floating: LinkDataBean?,
        val banner: List<FullScreenBlockItemBean>?,
        val explore: ExploreMoreBlockBean?,
        val testDrive: TestDriveListBlockBean?,
        val hotServices: HotServicesBlockBean?,
        val services: List<ServicesGroupBean>?,
        val fellows: List<FellowBean>?,
        val tasks: List<LinkDataBean>?)
