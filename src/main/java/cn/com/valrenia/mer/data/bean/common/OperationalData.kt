/*
 * The single picture of an operational component with its link and link type, plus ComponentData's
 * tracking fields.
 */
package cn.com.valrenia.mer.data.bean.common

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.ui.ComponentData

/** The picture of an operational (campaign) component and the page it opens. */
@Keep
class OperationalData : ComponentData() {
    var picUrl: String? = null
    var linkUrl: String? = null
    var linkType: String? = null
}
