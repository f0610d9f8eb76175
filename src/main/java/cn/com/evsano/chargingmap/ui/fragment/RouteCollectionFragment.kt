/*
 * Shows the user's collected charging routes as a paged list on top of an async-request list
 * fragment. requestData fetches one page by page and pageSize; onDataLoaded appends it, switches
 * the empty view and keeps load-more on while fewer items are held than the server total. A
 * context menu on the list offers removal through RouteCollectionManager, with the outcome sent to
 * a ResultListener. The companion lets other classes read or set currentItem and drop an item from
 * the adapter, and results for request code 912 either remove currentItem or empty the list.
 */
package cn.com.evsano.chargingmap.ui.fragment

import android.content.Intent
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingmap.adapter.RouteCollectionAdapter
import cn.com.evsano.chargingmap.data.RouteCollectionItemData
import cn.com.evsano.chargingmap.data.RouteCollectionResultData
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.manager.RouteCollectionManager
import cn.com.evsano.chargingpile.ui.onRefreshCallback
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter
import cn.com.evsano.map.R
import io.reactivex.Observable

class RouteCollectionFragment :
    AsyncRequestBaseListFragment<RouteCollectionResultData, RouteCollectionItemData>() {
    private var refreshCallback: onRefreshCallback? = null
    private var emptyView: View? = null
    private val mRouteCollectionListener = ResultListener(this)
    /**
     * The route that removal and activity results act on; it is set only from outside through
     * setCurrentItem.
     */
    private var currentItem: RouteCollectionItemData? = null
    private var viewCache = hashMapOf<Any, Any>()

    companion object {
        fun getCurrentItem(
            fragment: RouteCollectionFragment
        ) = fragment.currentItem

        fun setCurrentItem(
            fragment: RouteCollectionFragment,
            item: RouteCollectionItemData?
        ) {
            fragment.currentItem = item
        }

        fun removeItem(
            fragment: RouteCollectionFragment,
            data: RouteCollectionItemData?
        ) {
            fragment.removeItemFromAdapter(data)
        }
    }

    private fun removeItemFromAdapter(data: RouteCollectionItemData?) {
        if (null != data) {
            // indexOf matches by equals, and -1 for an item not in the list skips removal.
            val position = adapter!!.getDataList().indexOf(data)
            if (position >= 0) {
                adapter!!.removeAt(position)
                adapter!!.notifyItemRemoved(position)
                // Removing the last row leaves nothing to show, so the empty layout replaces the
                // list.
                if (adapter!!.getDataList().size == 0) {
                    showEmptyView()
                }
            }
        }
    }


    override fun initView(view: View) {
        super.initView(view)
        // Registering the list makes long presses reach onCreateContextMenu.
        registerForContextMenu(recyclerView)
        recyclerView?.setOnCreateContextMenuListener(this)
        emptyView = view.findViewById(R.id.empty_layout)
    }


    override fun onDataLoaded(responseData: RouteCollectionResultData) {
        // The callback fires on every load, before the empty check, so listeners also hear about
        // empty results.
        refreshCallback?.onRefresh()
        // A server total of 0 always shows the empty view; otherwise it shows only when nothing is
        // held yet and this page brought no routes.
        if (responseData.totalResults < 1 ||
            (adapter!!.getDataList().size == 0 && responseData.chargingPaths.size == 0)
        ) {
            showEmptyView()
            return
        }
        hideEmptyView()
        addItems(responseData.chargingPaths)
        // With 20 routes held and totalResults 35, load-more stays on; at 35 it turns off.
        recyclerView?.isValidLoadMore(adapter!!.getDataList().size < responseData.totalResults)
    }

    fun setRefreshCallback(callback: onRefreshCallback) {
        refreshCallback = callback
    }

    override fun onReset() {
        super.onReset()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun requestData(): Observable<out BaseModel<RouteCollectionResultData>> {
        return PEApi.fetchCollectedPaths(page, pageSize)
    }


    override fun getRecyclerAdapter(): BaseRecyclerAdapter<RouteCollectionItemData>? {
        // Without an attached context no adapter is built, and null is returned.
        if (null == context) {
            return null
        }
        return RouteCollectionAdapter(context!!, ItemClickListener(this))
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
        refreshCallback?.onRefresh()
    }

    fun refresh() {
        loadData(true)
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // Both views are switched so the loading indicator does not cover the empty layout.
        emptyView?.visibility = View.VISIBLE
        loadingView?.visibility = View.INVISIBLE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            when (resultCode) {
                812 -> {
                    // Code 812 drops the route stored in currentItem from the list.
                    removeItemFromAdapter(currentItem)
                }
                813 -> {
                    setLoadedCount(pageCount * page)
                    // The page number is saved before resetPaging and put back afterwards, so the
                    // list and paging state are emptied but the page counter is kept.
                    val p = page
                    adapter?.clear()
                    resetPaging()
                    setLoadedCount(pageCount)
                    page = p
                }
            }
        }
    }


    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.remove -> {
                // currentItem must be set before this menu action runs, or the !! throws. Removal
                // runs through the manager, and its result goes to mRouteCollectionListener.
                RouteCollectionManager.removeRouteCollection(currentItem!!.roadBookId, mRouteCollectionListener)
                return true
            }
        }
        return false
    }

    override fun onCreateContextMenu(
        menu: ContextMenu, view: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        try {
            // If inflation throws, the error is swallowed and the menu stays as passed in.
            activity!!.menuInflater.inflate(R.menu.route_collection_option_menu, menu)
        } catch (e: Exception) {
            return
        }

    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is emptied whenever the fragment's view is destroyed.
        clearViewCache()
    }
}
