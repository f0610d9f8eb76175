/*
 * Turns a CommonRecyclerView load-more signal into a follow-up loadComments call on the owning
 * ChargerCommentFragment, never a first load.
 */
package cn.com.evsano.chargingpile.ui

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView

internal class ChargerCommentLoadingMoreListener(private val fragment: ChargerCommentFragment) : CommonRecyclerView.OnLoadingMoreListener {
    override fun onLoadingMore() {
        fragment.loadComments(andAddMyComment = false, firstLoad = false)
    }
}
