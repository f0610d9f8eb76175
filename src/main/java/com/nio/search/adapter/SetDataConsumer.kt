/*
 * Applies a computed DiffResult: it replaces the adapter's items with the new list, then
 * dispatches the updates, so the adapter already holds the new data when notified.
 */
package com.nio.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.nio.search.model.SearchResultData
import io.reactivex.functions.Consumer

class SetDataConsumer(
        val adapter: SearchResultAdapter,
        val list: List<SearchResultData>
) : Consumer<DiffUtil.DiffResult> {
    override fun accept(diffResult: DiffUtil.DiffResult) {
        adapter.items.clear()
        adapter.items.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)
    }
}
