/*
 * Plugs the all-orders adapter and presenter into the shared order list screen. A tapped row comes
 * back through refreshItem, which asks the presenter to reload that single order.
 */
package com.nio.domobile.nioapp.myorders.feature.main.totalpage

import com.nio.domobile.base.BasePresenter
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.BaseOrderAdapter
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListFragment

/**
 * All my orders, newest first.
 */
class TotalOrdersFragment : OrderListFragment<TotalOrdersPresenter, ServiceOrderVoResponse>() {

    override fun getAdapter(): BaseOrderAdapter<*> = TotalOrdersAdapter(orderList, this)

    override fun createPresenter() = TotalOrdersPresenter(this)

    override fun providePresenter(): BasePresenter<*> = createPresenter()

    fun refreshItem(item: ServiceOrderVoResponse) {
        // A missing type or number is passed as an empty string rather than null.
        listPresenter.refreshServiceItem(item.orderType ?: "", item.orderNo ?: "")
    }
}
