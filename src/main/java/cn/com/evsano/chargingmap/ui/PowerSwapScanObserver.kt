/*
 * Observes a power swap scan request: success opens ChargingPowerSwapActivity with the scan data,
 * while failures are shown as toasts. Service errors show the server message; other errors are
 * mapped to network strings by exception type.
 */
package cn.com.evsano.chargingmap.ui

import android.content.Context
import android.text.TextUtils

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.base.utils.ResUtils
import cn.com.evsano.base.utils.ToastUtils
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData
import cn.com.evsano.chargingpile.ui.powerswap.ChargingPowerSwapActivity
import cn.com.evsano.data.api.rx2.ExceptionObserver
import cn.com.evsano.map.R

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class PowerSwapScanObserver(private val context: Context) : ExceptionObserver<PowerSwapScanData>() {

    override fun onNext(t: PowerSwapScanData) {
        val orderId = t.orderId
        // An orderId of "finished" ends handling without opening the swap screen.
        if (!TextUtils.isEmpty(orderId) && "finished" == orderId) {
            return
        }
        ChargingPowerSwapActivity.start(context, t)
    }

    override fun onServiceError(code: Int, resultCode: String?, msg: String?, model: BaseModel<*>?) {
        // A null server message falls back to a fixed failure text.
        ToastUtils.showToast(context, msg ?: "操作失败")
    }


    override fun onOtherError(e: Throwable?) {
        var errorMsg = ""
        // A missing host gives the unavailable string. Connect, timeout and HTTP failures give the
        // exception string. Any other throwable leaves errorMsg empty, but the toast is still
        // shown.
        when (e) {
            is UnknownHostException -> errorMsg = ResUtils.getString(R.string.charging_map_network_unavailable)
            is ConnectException, is SocketTimeoutException, is HttpException -> errorMsg = ResUtils.getString(R.string.charging_map_network_exception)
        }
        ToastUtils.showToast(context, errorMsg)
    }

}
