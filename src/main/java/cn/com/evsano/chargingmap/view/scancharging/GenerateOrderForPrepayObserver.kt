/*
 * Handles the prepay order result for the payment activity. A success with data hides the loading
 * view and shows the prepay details, while an error shows its message, clears loading and closes
 * the screen.
 */
package cn.com.evsano.chargingmap.view.scancharging

import android.view.View
import androidx.lifecycle.Observer
import cn.com.evsano.base.utils.ToastUtils
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.repository.response.PrePayResponse

internal class GenerateOrderForPrepayObserver(private val activity: ChargingPilePayActivity) : Observer<Result<PrePayResponse>> {

    override fun onChanged(result: Result<PrePayResponse>?) {
        handleResult(result)
    }

    fun handleResult(result: Result<PrePayResponse>?) {
        // A null result, or a Success whose data is null, matches neither branch, so the screen
        // stays as it is.
        if (result is Result.Success && null != result.data) {
            activity.loadingView?.visibility = View.GONE
            activity.showPrePay(result.data)
        } else if (result is Result.Error) {
            //提示用户获取预支付失败，并且返回上个页面
            ToastUtils.show(result.error.message)
            activity.setLoading(false)
            activity.loadingView?.visibility = View.GONE
            activity.finish()
        }
    }

}
