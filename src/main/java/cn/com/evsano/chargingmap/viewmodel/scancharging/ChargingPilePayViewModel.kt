/*
 * Each call starts one prepay request for a connector and writes its outcome into prePay, which
 * the pay activity observes. The answer is unwrapped and moved to the app's schedulers. The
 * identity mapper passes the value on unchanged, and errors go to the null subscriber writing into
 * the same LiveData.
 */
package cn.com.evsano.chargingmap.viewmodel.scancharging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.repository.api.ChargingPileApi
import cn.com.evsano.chargingmap.service.repository.response.PrePayResponse
import cn.com.evsano.chargingmap.service.repository.response.ResultValueNullSubscriber
import cn.com.evsano.chargingmap.service.repository.response.ResultValueSubscriber
import cn.com.evsano.data.api.NIONetwork

/** The scan-to-charge pay screen's state: the prepay order opened for the scanned connector. */
class ChargingPilePayViewModel : ViewModel() {
    val prePay = MutableLiveData<Result<PrePayResponse>>()

    fun generateOrderForPrepay(connectorId: String) {
        // Calls are not merged: two calls make two requests, and each answer is written into
        // prePay as it arrives.
        NIONetwork.getInstance().createService(ChargingPileApi::class.java).generateOrderForPrepay(connectorId)
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe(ResultValueSubscriber(prePay) { it }, ResultValueNullSubscriber(prePay))
    }
}
