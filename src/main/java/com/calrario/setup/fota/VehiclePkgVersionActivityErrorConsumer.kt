/*
 * Rx error handler for the vehicle package version screen. On an NServiceException it hides the
 * activity's loading view and then shows a software-data error message.
 */
package com.calrario.setup.fota

import android.view.View
import com.calrario.R
import com.calrario.common.showMessage

import io.reactivex.functions.Consumer

import retrofit.nio.rx2.NServiceException

internal class VehiclePkgVersionActivityErrorConsumer<T>(
        private val activity: VehiclePkgVersionActivity,
        private val api: NoteRetrofitApi
) : Consumer<NServiceException> {

    override fun accept(error: NServiceException) {
        //隐藏加载中
        VehiclePkgVersionActivity.loadingViewOf(activity).visibility = View.GONE
        //提示出错
        activity.showMessage(R.string.vehicle_soft_data_error)
    }

}
