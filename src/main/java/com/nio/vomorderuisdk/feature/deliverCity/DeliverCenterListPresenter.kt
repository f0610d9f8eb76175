/*
 * Drives the delivery-centre view. onAttach gives it the view, and loadDeliveryCenters fetches one
 * city's centres and reports loading, empty and error states. onDetach cancels pending requests
 * and drops the view, so late results go nowhere.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import com.nio.vomorderuisdk.data.api.OrderUiApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads a city's delivery centres and marks the one already chosen as the default.
 */
class DeliverCenterListPresenter : DeliverCenterListContract.Presenter<DeliverCenterListContract.View> {
    private var view: DeliverCenterListContract.View? = null
    private val disposables = CompositeDisposable()

    override fun onAttach(view: DeliverCenterListContract.View) {
        this.view = view
    }

    override fun onDetach() {
        disposables.clear()
        view = null
    }

    override fun loadDeliveryCenters(cityId: String?, deliveryCenterId: String?) {
        view?.showLoading()
        disposables.add(OrderUiApi.unwrap(OrderUiApi.get().getDeliveryCenters(cityId)).subscribe({ centers ->
            view?.hideLoading()
            // Every centre's flag is rewritten, so only centres whose id equals deliveryCenterId
            // are marked; Kotlin's == makes a null id match only a null centre id.
            centers.forEach { it.default = it.getCenterId() == deliveryCenterId }
            if (centers.isEmpty()) {
                // The empty message is shown, and the empty list is still passed on below.
                view?.showPageMessage(null, com.niohouse.orderuisdk.R.string.otd_order_app_delivery_center_empty)
            }
            view?.setDeliveryCenters(centers)
        }, {
            view?.hideLoading()
            view?.showNetErrorView(null)
        }))
    }
}
