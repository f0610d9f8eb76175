/*
 * Base of the order list fragments. onViewCreated runs initData to attach the presenter, builds
 * the adapter over orderList, puts a LoadMoreFragment into its own frame and asks for the first
 * page. The presenter's observers answer through the View methods: pages land in showPage, a
 * refreshed order replaces its match by order number, and a failed first page shows an EmptyLayout
 * over the list. Any request meant to start over first resets the presenter's offset to 0.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.nio.domobile.base.BasePresenter
import com.nio.domobile.base.view.EmptyLayout
import com.nio.domobile.base.view.`EmptyLayout$OnRefreshListener`
import com.nio.domobile.base.view.`EmptyLayout$Status`
import com.nio.domobile.base.view.loadmore.CustomRefreshView
import com.nio.domobile.base.view.loadmore.LoadMoreFragment
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import com.nio.domobile.nioapp.myorders.data.bean.Tab

/**
 * A paged order list: a LoadMoreFragment shows the orders and asks for pages, an EmptyLayout
 * covers it when the first page fails. The first page is asked for once initData has run.
 */
abstract class OrderListFragment<P : OrderListPresenter<T>, T> : Fragment(), IOrderListContract.View<T> {

    /**
     * Set in initData; listPresenter reads it cast to P, so initData must run before any list
     * call.
     */
    var presenter: BasePresenter<*>? = null
    /**
     * The adapters are built over this same list, so changes here show after a notify.
     */
    val orderList: MutableList<T> = ArrayList()
    var tab: Tab? = null
    var tabName: String? = null
        private set
    /**
     * There is one per fragment object, and it is kept across views; that is why onViewCreated
     * checks for removal.
     */
    private val listFragment = LoadMoreFragment.newInstance()
    private var adapter: BaseOrderAdapter<*>? = null
    private var emptyLayout: EmptyLayout? = null

    abstract fun getAdapter(): BaseOrderAdapter<*>

    abstract fun createPresenter(): P

    abstract fun providePresenter(): BasePresenter<*>

    fun setTabName(name: String) {
        tabName = name
    }

    @Suppress("UNCHECKED_CAST")
    protected val listPresenter: P
        get() = presenter as P

    open fun initData() {
        tab = arguments?.getSerializable(tabKey) as? Tab
        presenter = providePresenter()
        presenter?.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // The view needs a fresh id because the child fragment is added into it by id.
        root.id = View.generateViewId()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first because the load listener and loadOrders need the presenter.
        initData()
        adapter = getAdapter()
        listFragment.setAdapter(adapter)
        listFragment.setLoadMoreEnabled(true)
        listFragment.setOnLoadListener(object : CustomRefreshView.OnLoadListener {
            override fun onRefresh() {
                // Pull to refresh starts over at offset 0, so its answer replaces the list.
                listPresenter.offset = 0
                listPresenter.loadOrders()
            }

            override fun onLoadMore() {
                // adapter is set above, before the listener can fire.
                listPresenter.loadMore(adapter!!)
            }
        })
        // A listFragment still added from an earlier view is removed so that it can go into this
        // one.
        if (listFragment.isAdded) {
            childFragmentManager.beginTransaction().remove(listFragment).commitNow()
        }
        childFragmentManager.beginTransaction().add(view.id, listFragment).commitNow()
        listPresenter.loadOrders()
    }

    /**
     * Reads the list again from its first page.
     */
    fun reload() {
        listPresenter.offset = 0
        listPresenter.loadOrders()
    }

    /**
     * Reads again every order shown so far (on coming back to the list).
     */
    fun refreshData() {
        if (presenter != null) {
            listPresenter.refreshAllItems()
        }
    }

    /**
     * Example with total 25: pages of 10 leave 10 and then 20 shown, and loading stays open; at
     * 25, finishLoading(true) ends it. An empty list shows the empty view instead.
     */
    private fun showPage(list: List<T>, replace: Boolean, total: Int) {
        // Hiding it first lets a successful retry uncover the list.
        emptyLayout?.setStatus(`EmptyLayout$Status`.HIDDEN)
        if (replace) {
            orderList.clear()
        }
        orderList.addAll(list)
        adapter?.notifyDataSetChanged()
        listFragment.stopRefreshing()
        when {
            orderList.isEmpty() -> listFragment.showEmptyView()
            orderList.size >= total -> listFragment.finishLoading(true)
            else -> listFragment.finishLoading(false)
        }
    }

    override fun onOrdersLoaded(list: List<T>, total: Int) = showPage(list, true, total)

    override fun onMoreOrdersLoaded(list: List<T>, total: Int) = showPage(list, false, total)

    override fun onAllItemsRefreshed(list: List<T>, total: Int) = showPage(list, true, total)

    @Suppress("UNCHECKED_CAST")
    override fun onItemRefreshed(item: Any) {
        // An order that is not in the list is dropped.
        val index = orderList.indexOfFirst { orderNoOf(it) == orderNoOf(item) }
        if (index >= 0) {
            orderList[index] = item as T
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * A failed first page is covered by the no-network view, whose retry asks for it again; a
     * failed later page only ends the loading.
     */
    override fun onLoadFailed(message: String?, firstPage: Boolean) {
        listFragment.stopRefreshing()
        listFragment.stopLoadMore()
        // A list that already shows orders stays visible and only stops its spinners.
        if (firstPage && orderList.isEmpty()) {
            val root = view as? ViewGroup ?: return
            // Made once and added to the root frame, on top of the list.
            val empty = emptyLayout ?: EmptyLayout(requireContext()).also {
                emptyLayout = it
                root.addView(it)
            }
            empty.setOnRefreshListener(`EmptyLayout$OnRefreshListener` {
                listPresenter.offset = 0
                listPresenter.loadOrders()
            })
            empty.showStatus(`EmptyLayout$Status`.NO_NETWORK, message)
        }
    }

    override fun onDestroyView() {
        presenter?.onDetach()
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument key under which newInstance stores the Tab.
         */
        const val tabKey = "tab"

        /**
         * Any other type gives null.
         */
        fun orderNoOf(item: Any?): String? = when (item) {
            is ServiceOrderVoResponse -> item.orderNo
            is GoodsOrderResponse -> item.orderNo
            is BuyCarOrderResponse -> item.orderNo
            else -> null
        }
    }
}
