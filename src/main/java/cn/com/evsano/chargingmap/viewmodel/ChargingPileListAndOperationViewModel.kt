/*
 * Holds three streams that the connector screen observes: connector detail, failure messages and
 * parking-lock availability. requestConnectorInfo runs the request on the io scheduler and writes
 * its outcome on the main thread into the shared streams. lowerParkingLock gives each call its own
 * result LiveData instead. get scopes the instance to an activity, so every fragment of that
 * activity shares these streams.
 */
package cn.com.evsano.chargingmap.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail
import cn.com.evsano.chargingmap.service.model.ChargingParkSatus
import cn.com.evsano.chargingmap.service.repository.response.ResultValueNullSubscriber
import cn.com.evsano.chargingmap.service.repository.response.ResultValueSubscriber
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import cn.com.evsano.chargingmap.service.repository.api.ChargingPileApi
import cn.com.evsano.data.api.NIONetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The connector list of a charging station: loads the station's connectors from the map service;
 * a failed request is told as an operation message.
 */
class ChargingPileListAndOperationViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Scoped to the activity: every caller passing the same activity gets the same instance
         * until that activity is finished.
         */
        fun get(activity: FragmentActivity): ChargingPileListAndOperationViewModel =
            ViewModelProviders.of(activity).get(ChargingPileListAndOperationViewModel::class.java)
    }

    private val connectorInfoDetail = MutableLiveData<ChargeConnectorInfoDetail>()
    private val operationLiveData = MutableLiveData<String>()
    /**
     * Starts with no value. Only onParkLockUnavailable writes it, and only ever false, so
     * observers see nothing until then.
     */
    private val parkLockAvailable = MutableLiveData<Boolean>()

    fun getConnectorInfoDetail(): LiveData<ChargeConnectorInfoDetail> = connectorInfoDetail

    /** Messages of requests that failed, for the screen to show. */
    fun getOperationLiveData(): LiveData<String> = operationLiveData

    /** False once the station is known to have no connector with a parking lock. */
    fun getParkLockAvailable(): LiveData<Boolean> = parkLockAvailable

    fun onParkLockUnavailable() {
        parkLockAvailable.value = false
    }

    /** Loads the connectors; the request is dropped when the lifecycle is destroyed. */
    fun requestConnectorInfo(groupId: String, latitude: Double?, longitude: Double?, lifecycle: Lifecycle) {
        val disposable = NIONetwork.getInstance().createApiService(ChargingPileApi::class.java)
            .getConnectorInfo(groupId, latitude, longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                val data = model.data
                // A success whose data is null counts as a failure: a message is posted and the
                // previous detail stays.
                if (model.isSuccess && data != null) {
                    connectorInfoDetail.value = data
                } else {
                    // The server's message is shown when it has one; otherwise a fixed
                    // load-failure text is shown.
                    operationLiveData.value = model.message ?: "加载失败"
                }
            }, {
                // Every thrown error gives the same fixed network text, whether it came from the
                // network or from parsing. The error itself is not kept.
                operationLiveData.value = "网络异常，请稍后重试"
            })
        // Disposal follows the caller's lifecycle, not this view model's. Each call adds one more
        // observer, which disposes that call's request on destroy.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose()
            }
        })
    }

    /** Asks the server to lower the connector's parking lock, sending where the user and the spot are. */
    fun lowerParkingLock(info: ChargeConnectorInfoDetail.ConnectorInfo, userLatLng: LatLng, spotLatLng: LatLng?): LiveData<Result<ChargingParkSatus>> {
        // A new LiveData is made per call and nothing here keeps it, so only the caller observing
        // the returned value sees the outcome.
        val result = MutableLiveData<Result<ChargingParkSatus>>()
        val params = HashMap<String, Any>()
        params["connector_id"] = info.connectorId
        params["device_id"] = info.deviceId
        // Coordinates are sent longitude first and comma-joined. Longitude 121.47 with latitude
        // 31.23 becomes "121.47,31.23".
        params["user_location"] = "${userLatLng.longitude},${userLatLng.latitude}"
        // When the spot is unknown, the key is left out rather than sent empty.
        spotLatLng?.let { params["spot_location"] = "${it.longitude},${it.latitude}" }
        NIONetwork.getInstance().createApiService(ChargingPileApi::class.java)
            .lowerParkingLock(params)
            .compose(Rx2Helper.handleResult())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultValueSubscriber(result) { it }, ResultValueNullSubscriber(result))
        return result
    }
}
