/*
 * An RxJava error consumer that turns any failure into an error Result on the given LiveData.
 */
package cn.com.evsano.chargingmap.service.repository.response

import androidx.lifecycle.MutableLiveData

import cn.com.evsano.chargingmap.Result
import cn.com.evsano.data.api.exceptions.ServiceException

import io.reactivex.functions.Consumer

class ResultValueNullSubscriber<T>(val liveData: MutableLiveData<Result<T>>) : Consumer<Throwable> {
    override fun accept(t: Throwable) = handleError(t)


    /**
     * A ServiceException is passed on inside Result.Error so observers keep its details. Any other
     * throwable becomes Result.unknownError(). Setting value requires the main thread.
     */
    private fun handleError(e: Throwable) =
            if (e is ServiceException) {
                liveData.value = Result.Error(e)
            } else {
                liveData.value = Result.unknownError()
            }

}
