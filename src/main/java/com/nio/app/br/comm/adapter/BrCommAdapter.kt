/*
 * Shows a list of mixed items. Each row's view type is the index of the first registered proxy
 * that accepts the item, and that same proxy creates and binds the row, so the order of addProxy
 * calls decides which proxy wins.
 */
package com.nio.app.br.comm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list whose rows are built and bound by the first registered proxy that takes the item. */
class BrCommAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The position of a proxy in this list is its view type, so proxies must only be appended, and
     * only before data is set.
     */
    private val proxies = ArrayList<BrViewHolderProxy<*, *>>()
    private var items: List<Any> = emptyList()

    fun addProxy(proxy: BrViewHolderProxy<*, *>) {
        proxies.add(proxy)
    }

    fun setData(data: List<Any>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The first match wins. If a vertical and a horizontal section proxy are both added, each
        // one accepts only sections of its own layout. An item that no proxy takes throws
        // IllegalStateException.
        val type = proxies.indexOfFirst { it.isForItem(item) }
        check(type >= 0) { "no proxy for ${item.javaClass.name}" }
        return type
    }

    /**
     * viewType is an index that getItemViewType returned, so it always points at the proxy that
     * matched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        proxies[viewType].createViewHolder(parent.context, parent)

    /**
     * The proxy is found again by scanning for the item, so binding goes to the same proxy that
     * created the holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (proxies[getItemViewType(position)] as BrViewHolderProxy<Any, RecyclerView.ViewHolder>).bindViewHolder(items[position], holder)
    }
}
