/*
 * Follows one vehicle command: the sent reply's command id is polled every 300 ms until the status
 * is no longer pending, and that answer goes to onAnswer on the main thread. The single polling
 * disposable is shared state: startPolling first disposes the command followed before, and
 * stopPolling ends the current one.
 */
package com.calrario.control

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.exceptions.ServiceException
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi
import com.calrario.common.TspNioNetworkHelper
import com.calrario.control.api.bean.BaseVehicleCommandResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Sends a vehicle command, then polls it until the vehicle has answered; one command is followed at a time. */
object CommandPollHelper {

    private const val INTERVAL_MS = 300L

    private var polling: Disposable? = null

    fun startPolling(command: Observable<BaseModel<BaseVehicleCommandResponse>>, onAnswer: (JsonObject) -> Unit, onError: (Throwable) -> Unit) {
        stopPolling()
        val api = TspNioNetworkHelper.getTspRetrofit().create(RemoteControlRetrofitApi::class.java)
        // A reply without a command id, or a poll reply that failed or came without data, ends the
        // stream with a ServiceException passed to onError.
        polling = command.map { it.data?.getCommandId() ?: throw ServiceException(0, it) }
            .flatMap { id -> Observable.interval(INTERVAL_MS, TimeUnit.MILLISECONDS).concatMap { api.pollCommand(id) } }
            .map { if (!it.isSuccess || it.data == null) throw ServiceException(0, it) else it.data.asJsonObject }
            .filter { it["status"]?.asString != "pending" }
            .take(1)
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onAnswer, onError)
    }

    fun stopPolling() {
        polling?.dispose()
        polling = null
    }
}
