/*
 * Holds one search match: the friend found and the ranges of the name to highlight, both null
 * until filled.
 */
package cn.com.evsano.im.search.model

import cn.com.evsano.user.app.common.bean.FriendBean
import java.util.LinkedList

/** The found friend and where the query matched. */
class SearchDetail {
    var userInfo: FriendBean? = null
    var spanList: LinkedList<Span>? = null
}
