/*
 * A search-result row whose binding does nothing, so it shows exactly as inflated.
 */
package cn.com.evsano.im.search.viewholder

import android.view.View

import cn.com.evsano.im.search.model.SearchResultData

class GapViewHolder(item: View) : SearchViewHolder(item) {
    override fun bindData(position: Int, blocks: SearchResultData, listener: View.OnClickListener?) {
    }
}
