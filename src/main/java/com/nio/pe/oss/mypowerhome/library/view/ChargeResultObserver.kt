/*
 * Watches charge start requests and shows a failure toast only when the request's result is false.
 */
package com.nio.pe.oss.mypowerhome.library.view

import androidx.lifecycle.Observer
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository.BlueToothRequest
import com.nio.pe.oss.mypowerhome.library.util.ToastUtils

internal class ChargeResultObserver(private val fragment: BlueToothFragment) : Observer<BlueToothRequest<Any?>?> {
    override fun onChanged(request: BlueToothRequest<Any?>?) {
        if (null != request) {
            // A null request, a null result or a true result shows nothing.
            if (request.result == true) {
            } else if (request.result == false) {
                ToastUtils.showToast(fragment.context, "开始充电失败")
            }
        }
    }


}
