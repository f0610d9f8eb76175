/*
 * Posts the raw error body of a failed HTTP request to the LiveData as a string, and logs it. When
 * the response has no error body, or the failure is not an HTTP error, it posts a fixed JSON
 * string with result_code internal_error.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/*
   错误处理直接返回错误 body
*/
internal class GeneralGetErrorHandler(private val liveData: MutableLiveData<String>): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        if (t is HttpException) {
            val errorBody = t.response()?.errorBody()
            if (errorBody != null) {
                // string() reads the body stream, so the text is kept in a local and used for both
                // the log and the LiveData.
                val errorResponse = errorBody.string()
                Log.e("ddddd", "error body:$errorResponse")
                liveData.value = errorResponse
            } else {
                liveData.value = "{\"result_code\":\"internal_error\", \"message\":\"遇到了一些问题，请稍后重试\"}"
            }
        }  else {
            liveData.value = "{\"result_code\":\"internal_error\", \"message\":\"遇到了一些问题，请稍后重试\"}"
        }
    }

}
