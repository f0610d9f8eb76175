/*
 * A banner picture with its link and link type; the tracking fields come from ComponentData.
 */
package cn.com.valrenia.mer.data.bean.common

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.ui.ComponentData

/** One picture of the banner component and the page it opens. */
@Keep
class BannerData : ComponentData() {
    var picUrl: String? = null
    var linkUrl: String? = null
    var linkType: String? = null
}
