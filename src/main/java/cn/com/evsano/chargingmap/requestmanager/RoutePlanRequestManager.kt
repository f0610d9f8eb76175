/*
 * Sends a route-planning query and reports its life cycle to one callback: the start first, then
 * either the plan or an error. The request field holds the subscription of the latest call, so a
 * new call can cancel the old one before it starts.
 */
package cn.com.evsano.chargingmap.requestmanager

import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.RoutePlanningData
import cn.com.evsano.data.api.rx2.ConsumerObserver
import io.reactivex.disposables.Disposable

/**
 * Asks the back end for a route plan (origin, destination, start charge, battery, kinds of
 * resource) and tells its callback of the start, the plan or the failure, on the main thread.
 */
class RoutePlanRequestManager(private val callback: RoutePlanRequestCallback) {

    interface RoutePlanRequestCallback {
        fun onRoutePlanStart()

        fun onRoutePlanSuccess(routeData: RoutePlanningData)

        fun onRoutePlanError(code: Int, resultCode: String, message: String, model: BaseModel<*>)
    }

    private var request: Disposable? = null

    /** A new request replaces one still running. */
    fun requestRoutePlan(params: Map<String, Any>) {
        // Disposing first stops the older call's callbacks, so a late answer to it cannot
        // overwrite the newer plan.
        request?.dispose()
        // Fires before subscribing, so the start callback always comes before any answer.
        callback.onRoutePlanStart()
        PEApi.fetchRoutePlanning(params)
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe(object : ConsumerObserver<RoutePlanningData>() {
                override fun onSubscribe(d: Disposable) {
                    request = d
                }

                override fun onNext(t: RoutePlanningData) {
                    callback.onRoutePlanSuccess(t)
                }

                override fun onError(code: Int, resultCode: String, message: String, model: BaseModel<*>?) {
                    // A null model is replaced by an empty BaseModel, so the callback's model
                    // parameter is never null.
                    callback.onRoutePlanError(code, resultCode, message, model ?: BaseModel<Any>())
                }
            })
    }
}
