/*
 * Presenter for the photo preview. onAttach gives it the view, loadImages fetches the photos and
 * reports the result, and onDetach cancels pending requests and drops the view.
 */
package com.nio.vomorderuisdk.feature.inspection

import com.nio.vomorderuisdk.data.api.OrderUiApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads a car's inspection photos from the order service.
 */
class VehicleImagePreviewPresenter : VehicleImagePreviewContract.Presenter<VehicleImagePreviewContract.View> {
    private var view: VehicleImagePreviewContract.View? = null
    private val disposables = CompositeDisposable()

    override fun onAttach(view: VehicleImagePreviewContract.View) {
        this.view = view
    }

    override fun onDetach() {
        disposables.clear()
        view = null
    }

    override fun loadImages(orderNo: String, vin: String) {
        view?.showLoading()
        disposables.add(OrderUiApi.unwrap(OrderUiApi.get().getInspectionImages(orderNo, vin)).subscribe({ bean ->
            view?.hideLoading()
            // A result with null or no pics is passed as null, so the view handles it like no
            // data.
            view?.showData(if (bean.pics.isNullOrEmpty()) null else bean)
        }, {
            view?.hideLoading()
            // On failure the view gets both null data and the net-error view.
            view?.showData(null)
            view?.showNetErrorView(null)
        }))
    }
}
