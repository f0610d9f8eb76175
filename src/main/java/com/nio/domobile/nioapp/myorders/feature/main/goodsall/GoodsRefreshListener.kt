/*
 * Lets a goods order row ask its GoodsFragment's presenter to read that order again.
 */
package com.nio.domobile.nioapp.myorders.feature.main.goodsall

import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse

/**
 * Asks the goods list to read one order again.
 */
class GoodsRefreshListener(private val fragment: GoodsFragment) {
    /**
     * Needs initData to have set a GoodsPresenter; null fields are sent as empty strings.
     */
    fun onRefresh(item: GoodsOrderResponse) {
        (fragment.presenter as GoodsPresenter).refreshGoodsItem(item.orderType ?: "", item.orderNo ?: "")
    }
}
