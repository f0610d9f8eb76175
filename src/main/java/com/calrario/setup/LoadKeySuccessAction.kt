/*
 * Runs after an NFC key loads successfully: it shows a success toast through the application
 * context and records a tracking event with is_success set to true.
 */
package com.calrario.setup

import android.app.Application
import com.calrario.common.showToast
import io.reactivex.functions.Action

internal class LoadKeySuccessAction(
    private val viewModel: VehicleNFCViewModel
): Action {
    override fun run() {
        val context = viewModel.getApplication<Application>()
        context.showToast("本机NFC钥匙开启成功")
        viewModel.trackEvent("calrario_nfc_download_key", "is_success" to true.toString())
    }
}
