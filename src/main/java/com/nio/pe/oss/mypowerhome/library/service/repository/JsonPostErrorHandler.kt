/*
 * Posts the raw error body of a failed HTTP request to the LiveData as a string. When there is no
 * body or the failure is not an HTTP error, it posts a fixed internal_error JSON string.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import retrofit2.HttpException

internal class JsonPostErrorHandler(private val liveData: MutableLiveData<String>): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        if (t is HttpException) {
            val errorBody = t.response()?.errorBody()
            if (errorBody != null) {
                liveData.value = errorBody.string()
            } else {
                // Observers get the same internal_error JSON here as for non-HTTP failures.
                liveData.value = "{\"result_code\":\"internal_error\", \"message\":\"遇到了一些问题，请稍后重试\"}"
            }
        }  else {
            liveData.value = "{\"result_code\":\"internal_error\", \"message\":\"遇到了一些问题，请稍后重试\"}"
        }
    }

}
