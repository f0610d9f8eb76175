/*
 * Contract between the observers of an order list presenter and the list fragment.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import com.nio.infrastructure.IBaseMvpView

interface IOrderListContract {

    /**
     * A paged order list. total is the number of orders on the server for the list's query.
     */
    interface View<T> : IBaseMvpView {
        /**
         * The first page, which replaces whatever is shown.
         */
        fun onOrdersLoaded(list: List<T>, total: Int)

        fun onMoreOrdersLoaded(list: List<T>, total: Int)

        fun onAllItemsRefreshed(list: List<T>, total: Int)

        /**
         * One order read again; it replaces the shown order with the same order number.
         */
        fun onItemRefreshed(item: Any)

        /**
         * firstPage is true only for a first page or a reload from offset 0.
         */
        fun onLoadFailed(message: String?, firstPage: Boolean)
    }
}
