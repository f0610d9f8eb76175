/*
 * Consumer for an order-deleted message: accept passes the value to handleOrderDeleted, which logs
 * and calls onDeleteSuccess without reading the string.
 */
package com.nio.app.favoritecar.fragment

import com.nio.vomcore.log.Logger
import io.reactivex.functions.Consumer

internal class FavoriteCarFragmentRegisterMessage7(private val fragment: FavoriteCarFragment) : Consumer<String> {
    fun handleOrderDeleted(it: String?) {
        Logger.d("FavoriteCarFragment", "订单删除成功")
        fragment.onDeleteSuccess()
    }

    override fun accept(t: String?) {
        handleOrderDeleted(t)
    }

}
