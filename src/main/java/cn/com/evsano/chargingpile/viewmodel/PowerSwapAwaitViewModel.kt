package cn.com.evsano.chargingpile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The swap queue page's data: the user's number, how many wait ahead, the battery and station,
 * and the first two cars in line. Setting orderId starts polling the order's status every
 * pollSeconds; each answer refreshes the data, and the page hands off once the order leaves the
 * queue. A failed poll is skipped and the next one runs.
 */
class PowerSwapAwaitViewModel : ViewModel() {

    val swapNumber = MutableLiveData<String?>()
    val waitingCount = MutableLiveData<String?>()
    val targetBatteryCapSeries = MutableLiveData<String?>()
    val swapName = MutableLiveData<String?>()
    val orderDetail = MutableLiveData<PowerSwapOrderDetail?>()
    val isGangUpStation = MutableLiveData<Boolean>()
    val firstUserQueue = MutableLiveData<PowerSwapOrderDetail.NormalQueue>()
    val secondUserQueue = MutableLiveData<PowerSwapOrderDetail.NormalQueue>()
    val queueDesc = MutableLiveData<PowerSwapOrderDetail.QueueDesc>()

    private var pollDisposable: Disposable? = null

    private val pollSeconds = 3L

    var orderId: String? = null
        set(value) {
            field = value
            startPolling()
        }

    private fun startPolling() {
        stopPolling()
        val id = orderId ?: return
        pollDisposable = Observable.interval(0, pollSeconds, TimeUnit.SECONDS)
                .concatMap {
                    PEApi.queryPowerOrderStatus2(id).compose(Rx2Helper.handleResult())
                            .map { listOf(it) }.onErrorReturnItem(emptyList())
                }
                .compose(Rx2Helper.applySchedulers())
                .subscribe { result -> result.firstOrNull()?.let { update(it) } }
    }

    private fun update(detail: PowerSwapOrderDetail) {
        swapNumber.value = detail.swapNumber
        waitingCount.value = detail.waitingCount?.let { "${it}人" }
        targetBatteryCapSeries.value = detail.targetBatteryCapSeriesDesc ?: "--"
        swapName.value = detail.swapName
        detail.gangUpStation?.let { isGangUpStation.value = it }
        detail.firstQueue?.let { firstUserQueue.value = it }
        detail.secondQueue?.let { secondUserQueue.value = it }
        detail.queueDesc?.let { queueDesc.value = it }
        orderDetail.value = detail
    }

    fun stopPolling() {
        pollDisposable?.dispose()
        pollDisposable = null
    }

    override fun onCleared() {
        stopPolling()
    }
}
