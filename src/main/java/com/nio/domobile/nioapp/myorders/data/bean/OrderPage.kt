/*
 * The generic page inside BaseOrderResponse; the list fragment compares total with the items it
 * shows.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * One page of orders: the items and the number of orders in all pages.
 */
class OrderPage<T> {
    var list: List<T>? = null
    var total: Int? = null
}
