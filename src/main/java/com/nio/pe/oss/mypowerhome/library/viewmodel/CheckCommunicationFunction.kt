/*
 * Maps a communication-check request onto the check step status: only a result of exactly true
 * marks SUCCESS, while false or null marks FAILURE. The request is returned untouched, so the
 * caller still gets the original object.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.util.Log
import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository

internal class CheckCommunicationFunction(private val viewModel: BlueToothConditionCheckViewModel) : Function<BlueToothRepository.BlueToothRequest<Any>, BlueToothRepository.BlueToothRequest<Any>> {
    override fun apply(request: BlueToothRepository.BlueToothRequest<Any>): BlueToothRepository.BlueToothRequest<Any> {
        if (request.result() == true) {
            Log.e("dddd", "通信成功")
            viewModel.checkStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.SUCCESS
        } else {
            Log.e("dddd", "通信失败")
            viewModel.checkStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.FAILURE
        }
        return request
    }
}
