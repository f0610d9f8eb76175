/*
 * Observers for the list presenter's requests. OrderObserver unwraps a BaseOrderResponse and hands
 * the page to onData. The list observers set the presenter's offset and pass the page on, while
 * the item observers pass the first order to onItemRefreshed. firstPage is true only for
 * LoadOrdersObserver.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import io.reactivex.observers.DisposableObserver

/**
 * Base of the list's request observers: a failed answer or request goes to onLoadFailed.
 */
abstract class OrderObserver<T, R>(protected val presenter: OrderListPresenter<T>, private val firstPage: Boolean) :
    DisposableObserver<BaseOrderResponse<R>>() {

    /**
     * Null when the presenter has no list view, in which case answers are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    protected val view: IOrderListContract.View<T>?
        get() = presenter.mMvpView as? IOrderListContract.View<T>

    override fun onNext(response: BaseOrderResponse<R>) {
        if (response.isSuccess()) {
            // A success without data counts as an empty page with total 0.
            onData(response.data?.list ?: emptyList(), response.data?.total ?: 0)
        } else {
            view?.onLoadFailed(response.message, firstPage)
        }
    }

    abstract fun onData(list: List<R>, total: Int)

    override fun onError(e: Throwable) {
        view?.onLoadFailed(e.message, firstPage)
    }

    /**
     * Nothing to do here, since each answer is handled in onNext.
     */
    override fun onComplete() {
    }
}

/**
 * The first page (or a reload from offset 0): the next page starts after it.
 */
class LoadOrdersObserver<T>(presenter: OrderListPresenter<T>) : OrderObserver<T, T>(presenter, true) {
    override fun onData(list: List<T>, total: Int) {
        // Example: 10 orders back set offset to 10, the start of the next page.
        presenter.offset = list.size
        view?.onOrdersLoaded(list, total)
    }
}

class LoadMoreObserver<T>(presenter: OrderListPresenter<T>) : OrderObserver<T, T>(presenter, false) {
    override fun onData(list: List<T>, total: Int) {
        // Example: offset 10 and a page of 10 make 20.
        presenter.offset += list.size
        view?.onMoreOrdersLoaded(list, total)
    }
}

/**
 * Everything shown so far, read again in one request; the offset becomes its size.
 */
class RefreshAllItemsObserver<T>(presenter: OrderListPresenter<T>) : OrderObserver<T, T>(presenter, false) {
    override fun onData(list: List<T>, total: Int) {
        // The offset equals the count shown; for example, 20 orders read again give offset 20.
        presenter.offset = list.size
        view?.onAllItemsRefreshed(list, total)
    }
}

/**
 * An empty answer changes nothing, and orders after the first are ignored.
 */
class RefreshServiceItemObserver<T>(presenter: OrderListPresenter<T>) : OrderObserver<T, ServiceOrderVoResponse>(presenter, false) {
    override fun onData(list: List<ServiceOrderVoResponse>, total: Int) {
        list.firstOrNull()?.let { view?.onItemRefreshed(it) }
    }
}

class RefreshBuyCarItemObserver<T>(presenter: OrderListPresenter<T>) : OrderObserver<T, BuyCarOrderResponse>(presenter, false) {
    override fun onData(list: List<BuyCarOrderResponse>, total: Int) {
        list.firstOrNull()?.let { view?.onItemRefreshed(it) }
    }
}

class RefreshGoodsItemObserver<T>(presenter: OrderListPresenter<T>) : OrderObserver<T, GoodsOrderResponse>(presenter, false) {
    override fun onData(list: List<GoodsOrderResponse>, total: Int) {
        list.firstOrNull()?.let { view?.onItemRefreshed(it) }
    }
}
