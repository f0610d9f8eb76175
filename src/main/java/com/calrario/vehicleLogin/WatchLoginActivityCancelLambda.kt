/*
 * Sends a "cancelled" status for the activity's login QR code and ties the request to the
 * activity.
 */
package com.calrario.vehicleLogin

import com.calrario.apiServices.PoseidonRetrofitApi
import com.calrario.common.bindContext
import com.calrario.common.bindLifecycle
import com.calrario.common.filterModel
import io.reactivex.disposables.Disposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/**
 * qrBean must be non-null, or !! throws before any request is made; source falls back to "watch".
 * The response is filtered, runs on io and is delivered on main. The doFinally action runs after
 * success, error or disposal.
 */
internal fun WatchLoginActivity.cancelLogin() = NNetwork.with()
    .getService(PoseidonRetrofitApi::class.java)
    .updateQrStatus(qrBean!!.qrCode, "cancelled", source = qrBean?.source ?: "watch")
    .compose(filterModel())
    .ioMain()
    .compose(bindContext(this))
    .compose(bindLifecycle(this))
    .doFinally(WatchLoginActivityCancelAction(this))
    .subscribe(WatchLoginActivityCancelSuccess(this), WatchLoginActivityCancelError)

internal typealias WatchLoginActivityCancelLambda = () -> Disposable
