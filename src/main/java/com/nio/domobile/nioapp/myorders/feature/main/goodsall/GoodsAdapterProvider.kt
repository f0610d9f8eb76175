/*
 * Builds a GoodsOrderAdapter over the fragment's orderList, so the adapter shows the list the
 * fragment fills.
 */
package com.nio.domobile.nioapp.myorders.feature.main.goodsall

import com.nio.domobile.nioapp.myorders.feature.main.adapter.GoodsOrderAdapter

class GoodsAdapterProvider(private val fragment: GoodsFragment) : () -> GoodsOrderAdapter {
    override fun invoke(): GoodsOrderAdapter = GoodsOrderAdapter(fragment.orderList)
}
