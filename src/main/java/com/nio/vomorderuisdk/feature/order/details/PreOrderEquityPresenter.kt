/*
 * Each query shows the view's loading state and keeps the request's subscription through
 * addDisposable.
 */
package com.nio.vomorderuisdk.feature.order.details

import com.nio.vomorderuisdk.data.api.IntentOrderApi
import com.nio.vomuicore.base.BasePresenterMvp

/**
 * Asks the order service for an order's sales promotions; the reply goes to
 * QuerySalesPromotionsConsumer, a failed request shows the network error page.
 */
class PreOrderEquityPresenter : BasePresenterMvp<PreOrderEquityContract.View>(),
    PreOrderEquityContract.Presenter<PreOrderEquityContract.View> {

    override fun querySalesPromotionsByOrderNo(orderNo: String) {
        // mMvpView is null when no view is attached, and the safe calls then skip the loading and
        // error display.
        mMvpView?.showLoading()
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getSalesPromotions(orderNo))
            .subscribe(QuerySalesPromotionsConsumer(this)) {
                mMvpView?.hideLoading()
                mMvpView?.showNetErrorView(null)
            })
    }
}
