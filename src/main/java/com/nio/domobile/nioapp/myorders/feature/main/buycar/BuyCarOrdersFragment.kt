/*
 * The car purchase list, built on OrderListFragment. BuyCarPresenter supplies the pages, and
 * BuyCarAdapter's taps read one order again through refreshItem.
 */
package com.nio.domobile.nioapp.myorders.feature.main.buycar

import android.os.Bundle
import com.nio.domobile.base.BasePresenter
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.Tab
import com.nio.domobile.nioapp.myorders.feature.main.base.BaseOrderAdapter
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListFragment

/**
 * My car purchase orders.
 */
class BuyCarOrdersFragment : OrderListFragment<BuyCarPresenter, BuyCarOrderResponse>() {

    /**
     * The adapter needs this fragment so that a tap can call refreshItem.
     */
    override fun getAdapter(): BaseOrderAdapter<*> = BuyCarAdapterProvider(this).invoke().also { it.fragment = this }

    override fun createPresenter() = BuyCarPresenter(this)

    override fun providePresenter(): BasePresenter<*> = createPresenter()

    fun refreshItem(item: BuyCarOrderResponse) {
        // A missing type or number is sent as an empty string.
        listPresenter.refreshBuyCarItem(item.orderType ?: "", item.orderNo ?: "")
    }

    companion object {
        fun newInstance(tab: Tab) = BuyCarOrdersFragment().apply {
            arguments = Bundle().apply { putSerializable(tabKey, tab) }
            // The name is kept on the object, while the Tab itself goes into the arguments that
            // initData reads.
            tab.name?.let { setTabName(it) }
        }
    }
}
