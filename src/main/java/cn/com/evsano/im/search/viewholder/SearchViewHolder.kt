/*
 * Gives every result row one common bind call, so the adapter can hand any holder its position,
 * result and click listener.
 */
package cn.com.evsano.im.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.im.search.model.SearchResultData

/** A row of the search results; each kind of row binds its result its own way. */
abstract class SearchViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    /**
     * blocks is this row's result; listener may be null.
     */
    abstract fun bindData(position: Int, blocks: SearchResultData, listener: View.OnClickListener?)
}
