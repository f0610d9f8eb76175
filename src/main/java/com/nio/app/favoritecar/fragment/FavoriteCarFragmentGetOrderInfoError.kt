/*
 * ErrorConsumer for an order-info request: on failure it hides loading, logs, then calls loadData
 * with default arguments so the page still loads.
 */
package com.nio.app.favoritecar.fragment

import com.nio.core.http.consumer.ErrorConsumer
import com.nio.core.http.exception.BaseException
import com.nio.vomcore.log.Logger

class FavoriteCarFragmentGetOrderInfoError(private val fragment: FavoriteCarFragment) :ErrorConsumer(){

    override fun onError(e: BaseException?) {
        fragment.hideLoading()
        Logger.d("FavoriteCarFragment", "===二手车详情获取失败2===")
        fragment.loadData()
    }
}
