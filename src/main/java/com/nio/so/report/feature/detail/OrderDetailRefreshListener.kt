/*
 * Pull-to-refresh on the order detail screen reloads the order by calling loadOrderDetail on the
 * held activity.
 */
package com.nio.so.report.feature.detail

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OrderDetailRefreshListener(private val orderDetailActivity: ReportOrderDetailActivity) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        orderDetailActivity.loadOrderDetail()
    }
}
