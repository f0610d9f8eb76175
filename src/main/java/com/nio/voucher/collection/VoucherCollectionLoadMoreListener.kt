/*
 * When the list reaches its end, requests the next 10 coupons, using the adapter's current count
 * as the offset.
 */
package com.nio.voucher.collection

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView

class VoucherCollectionLoadMoreListener (private val fragment:VoucherCollectionFragment) : CommonRecyclerView.OnLoadingMoreListener {
    override fun onLoadingMore() {
        fragment.presenter.loadData(fragment.voucherServerType,fragment.adapter.getCouponCount(),10,fragment.requestCallback)
    }
}
