/*
 * Takes the sales promotion query result for the presenter and passes it to the presenter's view,
 * hiding loading both on success and on a code error.
 */
package com.nio.vomorderuisdk.feature.order.details

import com.nio.core.http.entry.BaseEntry
import com.nio.vomorderuisdk.domain.bean.SalesPromotionBean
import com.nio.vomuicore.http.CommonConsumer

class QuerySalesPromotionsConsumer(private val presenter: PreOrderEquityPresenter) :
    CommonConsumer<SalesPromotionBean>() {
    override fun onSuccess(response: SalesPromotionBean?) {
        // The ?. calls skip all view work while mMvpView is null.
        presenter.mMvpView?.hideLoading()
        presenter.mMvpView?.showData(response)
    }

    override fun onCodeError(response: BaseEntry<SalesPromotionBean>?) {
        super.onCodeError(response)
        presenter.mMvpView?.hideLoading()
    }
}
