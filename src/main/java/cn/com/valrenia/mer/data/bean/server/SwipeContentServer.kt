/*
 * Swipe content component model; Gson fills data from the item's "data" key.
 */
package cn.com.valrenia.mer.data.bean.server

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.common.SwipeContentData

@Keep
class SwipeContentServer : ComponentServerBase() {
    var data: ArrayList<SwipeContentData>? = null
}
