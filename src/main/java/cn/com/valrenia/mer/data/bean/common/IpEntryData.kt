/*
 * An IP entry's picture, link and link type, plus the tracking fields inherited from
 * ComponentData.
 */
package cn.com.valrenia.mer.data.bean.common

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.ui.ComponentData

/** One entry of the IP (sub-brand) entry grid. */
@Keep
class IpEntryData : ComponentData() {
    var picUrl: String? = null
    var linkUrl: String? = null
    var linkType: String? = null
}
