/*
 * Wraps the search results for a RecyclerView and puts one gap row above them whenever there is at
 * least one result. Position 0 is always the gap, and each later position maps to results[position
 * - 1]; each row's holder binds itself and gets the click listener passed in.
 */
package cn.com.evsano.im.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.im.R
import cn.com.evsano.im.search.model.SearchResultData
import cn.com.evsano.im.search.viewholder.GapViewHolder
import cn.com.evsano.im.search.viewholder.SearchViewHolder
import cn.com.evsano.im.search.viewholder.UserViewHolder

/** The results: a gap row on top, then the friends found. */
class SearchAdapter(private val listener: View.OnClickListener) : RecyclerView.Adapter<SearchViewHolder>() {
    private val results = ArrayList<SearchResultData>()

    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * do not show until setResults is called again; the whole list is redrawn.
     */
    fun setResults(list: List<SearchResultData>) {
        results.clear()
        results.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The gap row is counted only when there are results: 3 results give 4 rows, and none gives 0,
     * so an empty search shows no gap.
     */
    override fun getItemCount(): Int = if (results.isEmpty()) 0 else results.size + 1

    /**
     * Every position after the first is a user row, whatever the result's type.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_GAP else TYPE_USER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_GAP) {
            GapViewHolder(inflater.inflate(R.layout.search_gap_item, parent, false))
        } else {
            UserViewHolder(inflater.inflate(R.layout.search_user_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // The gap row is never bound; at position 2 the second result, results[1], is bound.
        if (position > 0) {
            holder.bindData(position, results[position - 1], listener)
        }
    }

    companion object {
        const val TYPE_GAP = 0
        const val TYPE_USER = 1
    }
}
