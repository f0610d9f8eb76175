/*
 * Runs a paged order list for a view: each request method builds a query map, sends it through
 * fetchOrders or the shared repository, and subscribes a matching observer to the result. Paged
 * calls read offset and pageSize at call time, while the item refreshes look up one order by its
 * type and number. Every observer goes into one CompositeDisposable that onDetach disposes, which
 * stops any pending request from delivering.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import androidx.recyclerview.widget.RecyclerView
import com.nio.domobile.DomobileSdk
import com.nio.domobile.base.BasePresenter
import com.nio.domobile.nioapp.myorders.OrderSdk
import com.nio.domobile.nioapp.myorders.data.DataRepository
import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.remote.DataRepositoryImpl
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class OrderListPresenter<T>(view: IOrderListContract.View<T>) : BasePresenter<IOrderListContract.View<T>>(view) {
    val tag: String = "OrderListPresenter"
    /**
     * Holds every observer subscribed here so that onDetach can cancel them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Start row of the next page request, read by the three paged calls; this class never assigns
     * it itself.
     */
    var offset: Int = 0
    var pageSize: Int = 10
    val repository : DataRepository = DataRepositoryImpl()

    /**
     * Requests one page at the current offset; these four keys are what every paged call sends.
     */
    open fun loadOrders() {
        val observer = LoadOrdersObserver(this)
        val params = HashMap<String, String>()
        params["offset"] = offset.toString()
        params["limit"] = pageSize.toString()
        params["appVersion"] = OrderSdk.appVersionInfo()
        // falls back to a default version when the SDK reports none
        val nioAppVersion = DomobileSdk.instance.appVersion
        params["nioAppVersion"] = if (nioAppVersion != null && nioAppVersion.isNotEmpty()) nioAppVersion else "3.6.0"
        fetchOrders(params).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Builds the same query as loadOrders; only the observer that gets the page differs.
     */
    open fun loadMore(adapter : RecyclerView.Adapter<*>) {
        val observer = LoadMoreObserver(this)
        val params = HashMap<String, String>()
        params["offset"] = offset.toString()
        params["limit"] = pageSize.toString()
        params["appVersion"] = OrderSdk.appVersionInfo()
        val nioAppVersion = DomobileSdk.instance.appVersion
        params["nioAppVersion"] = if (nioAppVersion != null && nioAppVersion.isNotEmpty()) nioAppVersion else "3.6.0"
        fetchOrders(params).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Refetches all rows loaded so far in one request from row 0: with offset 20 and pageSize 10,
     * the limit is 30.
     */
    open fun refreshAllItems() {
        val observer = RefreshAllItemsObserver(this)
        val params = HashMap<String, String>()
        params["offset"] = 0.toString()
        params["limit"] = (offset + pageSize).toString()
        params["appVersion"] = OrderSdk.appVersionInfo()
        val nioAppVersion = DomobileSdk.instance.appVersion
        params["nioAppVersion"] = if (nioAppVersion != null && nioAppVersion.isNotEmpty()) nioAppVersion else "3.6.0"
        fetchOrders(params).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Loads orders with the given query parameters.
     */
    abstract fun fetchOrders(params: Map<String, String>): Observable<BaseOrderResponse<T>>

    /**
     * Looks up a single order through the repository instead of fetchOrders, so no offset or limit
     * is sent.
     */
    open fun refreshServiceItem(orderType : String,orderNo : String) {
        val observer = RefreshServiceItemObserver(this)
        val params = HashMap<String, String>()
        params["orderType"] = orderType
        params["orderNo"] = orderNo
        params["appVersion"] = OrderSdk.appVersionInfo()
        val nioAppVersion = DomobileSdk.instance.appVersion
        params["nioAppVersion"] = if (nioAppVersion != null && nioAppVersion.isNotEmpty()) nioAppVersion else "3.6.0"
        repository.getServiceOrderByOrderNo(params).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Same lookup as refreshServiceItem, for a buy-car order with its own observer.
     */
    open fun refreshBuyCarItem(orderType: String, orderNo: String) {
        val observer = RefreshBuyCarItemObserver(this)
        val params = HashMap<String, String>()
        params["orderType"] = orderType
        params["orderNo"] = orderNo
        params["appVersion"] = OrderSdk.appVersionInfo()
        val nioAppVersion = DomobileSdk.instance.appVersion
        params["nioAppVersion"] = if (nioAppVersion != null && nioAppVersion.isNotEmpty()) nioAppVersion else "3.6.0"
        repository.getBuyCarOrderByOrderNo(params).subscribe(observer)
        disposables.add(observer)
    }

    open fun refreshGoodsItem(orderType: String, orderNo: String) {
        val observer = RefreshGoodsItemObserver(this)
        val params = HashMap<String, String>()
        params["orderType"] = orderType
        params["orderNo"] = orderNo
        params["appVersion"] = OrderSdk.appVersionInfo()
        val nioAppVersion = DomobileSdk.instance.appVersion
        params["nioAppVersion"] = if (nioAppVersion != null && nioAppVersion.isNotEmpty()) nioAppVersion else "3.6.0"
        repository.getGoodsOrderByOrderNo(params).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * A disposed CompositeDisposable also disposes observers added later, so requests made after
     * this give no results.
     */
    override fun onDetach() {
        disposables.dispose()
        super.onDetach()
    }
}
