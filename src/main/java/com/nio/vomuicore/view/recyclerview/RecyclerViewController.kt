/*
 * Holds the paging state between the listener's asynchronous loads. init must run first to attach
 * the layout manager and listeners. onRefresh and the scroll listener set loading and request a
 * page; the listener answers with doRefresh and must call refreshComplete to clear loading.
 * setPageIndex records which page was last loaded.
 */
package com.nio.vomuicore.view.recyclerview

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.vomuicore.view.recyclerview.adapter.AbsRecyclerViewAdapter
import com.nio.vomuicore.view.recyclerview.interfaces.IRecyclerListener

/**
 * Drives a MyRecyclerList for a page listener: pull to refresh asks for the first page, reaching
 * the last row asks for the next one (one request at a time), and each page's data goes to the
 * adapter the listener creates.
 */
class RecyclerViewController<T>(
    private val context: Context,
    private val list: MyRecyclerList,
    private val listener: IRecyclerListener
) {
    /**
     * The first doRefresh creates the adapter and destroy clears it, so the next doRefresh after
     * destroy builds a new one.
     */
    var adapter: AbsRecyclerViewAdapter<*, *>? = null
        private set
    private var pageIndex = 0
    private var loading = false
    private var hasMore = true
    /** Whether the page being loaded is the first one (from the start or a refresh). */
    private var firstPageRequested = true

    val recyclerView: RecyclerView
        get() = list.recyclerView

    fun init() {
        val layoutManager = LinearLayoutManager(context)
        list.recyclerView.layoutManager = layoutManager
        list.refreshLayout.setOnRefreshListener { onRefresh() }
        list.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listener.onScrolled(recyclerView, dx, dy)
                val count = recyclerView.adapter?.itemCount ?: 0
                // For example, with 20 rows, a last visible position of 19 requests the next page;
                // an empty list never requests one.
                if (!loading && hasMore && count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
                    loading = true
                    firstPageRequested = false
                    // pageIndex is not advanced here, only by setPageIndex, so without that call
                    // the same page is requested again.
                    listener.doNextPage(pageIndex + 1)
                }
            }
        })
    }

    fun onRefresh() {
        loading = true
        // A refresh resets the end of paging, so scrolling can load again after the last page was
        // reached.
        hasMore = true
        firstPageRequested = true
        list.refreshLayout.isRefreshing = true
        listener.doListRefresh()
    }

    /**
     * Shows a page: a first page replaces the rows when clearOnRefresh, a later one appends; a page
     * that adds no rows ends paging.
     */
    fun doRefresh(bundle: Bundle?, data: T?, clearOnRefresh: Boolean) {
        val current = adapter
        if (current == null) {
            // The first data goes to createAdapter, with type 0 and no list, rather than to
            // setData.
            val created = listener.createAdapter(bundle, 0, null, data)
            created.setOnItemActionListener { listener.doItemAction(it) }
            adapter = created
            list.recyclerView.adapter = created
        } else {
            val before = current.itemCount
            current.setData(data, clearOnRefresh && firstPageRequested)
            // For example, with 20 rows before a next page that adds none, the count stays 20, so
            // paging stops until onRefresh.
            if (!firstPageRequested && current.itemCount == before) hasMore = false
        }
        if (list.visibility != android.view.View.VISIBLE) list.visibility = android.view.View.VISIBLE
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun refreshComplete() {
        loading = false
        list.refreshLayout.isRefreshing = false
    }

    fun destroy() {
        list.recyclerView.adapter = null
        adapter = null
    }
}
