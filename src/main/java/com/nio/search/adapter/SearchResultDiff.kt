/*
 * Tells DiffUtil how two lists of search results differ, comparing entries by id and by equals.
 */
package com.nio.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.nio.search.model.SearchResultData

class SearchResultDiff(private val oldBlocks: List<SearchResultData>, private val newBlocks: List<SearchResultData>) : DiffUtil.Callback() {
    /**
     * Contents count as the same when the ids match. A position past the end of either list gives
     * false.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldItemPosition < oldBlocks.size && newItemPosition < newBlocks.size) {
            return oldBlocks[oldItemPosition].id == newBlocks[newItemPosition].id
        }
        return false
    }

    /**
     * Items count as the same only when the two entries are equal by equals.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldItemPosition < oldBlocks.size && newItemPosition < newBlocks.size) {
            return oldBlocks[oldItemPosition] == newBlocks[newItemPosition]
        }
        return false
    }

    override fun getNewListSize(): Int {
        return newBlocks.size
    }

    override fun getOldListSize(): Int {
        return oldBlocks.size
    }

}
