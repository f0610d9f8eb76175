/*
 * An article card's id, title, head image and link, plus the tracking fields from ComponentData.
 */
package cn.com.valrenia.mer.data.bean.common

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.ui.ComponentData

/** An article card of the swipe-content component. */
@Keep
class SwipeContentData : ComponentData() {
    var pgcId: String? = null
    var title: String? = null
    var headImage: String? = null
    var link: String? = null
}
