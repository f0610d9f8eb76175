/*
 * Holds an order's name, detail, icon and url, all nullable, and returns one shared all-null
 * instance from empty.
 */
package com.calrario.apiServices.vehicleservice

import androidx.annotation.Keep

@Keep
data class Order(
    var orderName: String? = null,
    var detail: String? = null,
    var icon: String? = null,
    var url: String? = null
) {
    companion object {
        private val EMPTY = Order()
        val empty: Order
            get() {
                return EMPTY
            }
    }
}
