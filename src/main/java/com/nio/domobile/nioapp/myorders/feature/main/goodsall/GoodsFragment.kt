/*
 * Shows goods orders in the shared order-list fragment, adding a GoodsPresenter, a goods adapter
 * and a refresh listener. newInstance stores the tab under tabKey, and initData later passes the
 * tab's url to the presenter.
 */
package com.nio.domobile.nioapp.myorders.feature.main.goodsall

import android.os.Bundle
import com.nio.domobile.base.BasePresenter
import com.nio.domobile.nioapp.myorders.data.bean.FilterBean
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.Tab
import com.nio.domobile.nioapp.myorders.feature.main.adapter.GoodsOrderAdapter
import com.nio.domobile.nioapp.myorders.feature.main.base.BaseOrderAdapter
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListFragment

class GoodsFragment : OrderListFragment<GoodsPresenter,GoodsOrderResponse>() {
    override fun initData() {
        // Base setup runs first; an empty url is passed when tab or its url is null.
        super.initData()
        (presenter as GoodsPresenter).updateUrl(tab?.url ?: "")
    }

    override fun getAdapter(): BaseOrderAdapter<*> {
        // The lazy delegate is local, so each call builds a new adapter; refresh is set on the
        // class itself, so the last fragment to call this wins.
        val adapter by lazy { GoodsAdapterProvider(this).invoke() }
        GoodsOrderAdapter.refresh = GoodsRefreshListener(this@GoodsFragment)
        return adapter
    }

    override fun createPresenter()= GoodsPresenter(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun providePresenter(): BasePresenter<*> {
        return createPresenter()
    }

    companion object {

         /**
          * The tab name is set only when it is non-null.
          */
         fun newInstance(tab: Tab, bean: FilterBean? = null) = GoodsFragment().apply {
             arguments = Bundle().apply { putSerializable(tabKey,tab) }
             tab.name?.let { setTabName(it) }
        }
    }
}
