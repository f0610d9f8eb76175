/*
 * Subclasses supply the request, the adapter and onDataLoaded, while this class owns page,
 * loadedCount and the loading view. onViewCreated builds the list and starts a refresh, and the
 * list's load-more callback asks for the next page. page is set before requestData is called, so
 * requestData must read it then. onDataLoaded has to report the rows it adds through addItems or
 * setLoadedCount, since loadedCount alone decides the next page.
 */
package cn.com.evsano.chargingmap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView
import cn.com.evsano.map.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A list loaded from the back end a page at a time: the first page when shown (and on loadData(true)),
 * the next when scrolled to the end, asked after the rows loaded so far. Each answer goes to
 * onDataLoaded; a refresh's answer replaces the rows.
 */
abstract class AsyncRequestBaseListFragment<D, T> : Fragment() {
    protected var adapter: BaseRecyclerAdapter<T>? = null
    protected lateinit var recyclerView: CommonRecyclerView
    protected var loadingView: View? = null
    protected var page = 1
    protected val pageSize = 20
    /**
     * Always equal to pageSize.
     */
    protected val pageCount get() = pageSize
    private var loadedCount = 0
    private val disposables = CompositeDisposable()

    abstract fun requestData(): io.reactivex.Observable<out BaseModel<D>>

    abstract fun getRecyclerAdapter(): BaseRecyclerAdapter<T>?

    abstract fun onDataLoaded(responseData: D)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.chargingmap_async_request_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        loadData(true)
    }

    open fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        loadingView = view.findViewById(R.id.loading_view)
        adapter = getRecyclerAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.setOnLoadingListener { loadData(false) }
    }

    fun loadData(refresh: Boolean) {
        if (refresh) {
            resetPaging()
            onRefreshStart()
        } else {
            // The page is derived from the rows that have arrived, so a failed load-more asks for
            // the same page again. Example: 40 rows give page 3, and 45 rows also give page 3 by
            // integer division.
            page = loadedCount / pageCount + 1
        }
        disposables.add(requestData().map { it }
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({
                loadingView?.visibility = View.GONE
                if (refresh) {
                    // Old rows stay on screen until the new first page arrives; they are cleared
                    // just before onDataLoaded.
                    adapter?.clear()
                }
                onDataLoaded(it)
            }, {
                loadingView?.visibility = View.GONE
                // Load-more is re-enabled after a failure, so scrolling to the end can try again;
                // the toast shows the error's message, which may be null.
                recyclerView.isValidLoadMore(true)
                ToastUtil.showToast(context, it.message)
            }))
    }

    fun addItems(items: List<T>) {
        // Requires a non-null adapter; a null one from getRecyclerAdapter throws here.
        val start = adapter!!.getDataList().size
        adapter!!.getDataList().addAll(items)
        adapter!!.notifyItemRangeInserted(start, items.size)
        loadedCount += items.size
    }

    fun setLoadedCount(count: Int) {
        loadedCount = count
    }

    fun resetPaging() {
        page = 1
        loadedCount = 0
        onReset()
    }

    open fun onReset() {
    }

    open fun onRefreshStart() {
        loadingView?.visibility = View.VISIBLE
    }

    open fun showEmptyView() {
        view?.findViewById<View>(R.id.empty_layout)?.visibility = View.VISIBLE
        // No more pages are asked for while the empty view is shown.
        recyclerView.isValidLoadMore(false)
    }

    fun hideEmptyView() {
        view?.findViewById<View>(R.id.empty_layout)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending requests are dropped with the view, so their callbacks never touch it.
        disposables.clear()
    }
}
