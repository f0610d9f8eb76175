/*
 * Tracking fields that the mall home fills on each item before showing it; the click tracking
 * reads them back.
 */
package cn.com.valrenia.mer.data.bean.ui

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.server.ComponentServerBase

/**
 * What each shown item of a mall component carries for the click tracking: the tab it is on, the
 * component it came from, the component's rank, the item's index and the component's item count.
 */
@Keep
open class ComponentData {
    var tabBean: TabBean? = null
    var serverData: ComponentServerBase? = null
    /**
     * The component's 0-based index in the home list; the tracking reports this value plus one.
     */
    var position: Int? = null
    var itemIndex: Int? = null
    var totalNum: Int? = null
}

@Keep
class TabBean {
    var title: String? = null
    var pageCode: String? = null
}
