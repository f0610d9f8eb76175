/*
 * Maps each received item through mapper and sets it as Result.Success on the LiveData, which
 * requires accept to run on the main thread.
 */
package cn.com.evsano.chargingmap.service.repository.response

import androidx.lifecycle.MutableLiveData

import cn.com.evsano.chargingmap.Result

import io.reactivex.functions.Consumer

class ResultValueVvSubscriber<T, R>(private val liveData: MutableLiveData<Result<R>>, private val mapper : (T) -> R) : Consumer<T> {
    override fun accept(t: T) {
        liveData.value = Result.Success(mapper.invoke(t))
    }
}
