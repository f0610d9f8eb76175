/*
 * An RxJava success consumer: each emitted item is converted by mapper and set on the LiveData as
 * Result.Success.
 */
package cn.com.evsano.chargingmap.service.repository.response

import androidx.lifecycle.MutableLiveData

import cn.com.evsano.chargingmap.Result

import io.reactivex.functions.Consumer

class ResultValueSubscriber<T, R>(val liveData: MutableLiveData<Result<R>>, private val mapper: (T) -> R) : Consumer<T> {
    override fun accept(t: T) {
        liveData.value = Result.Success(mapper.invoke(t))
    }
}
