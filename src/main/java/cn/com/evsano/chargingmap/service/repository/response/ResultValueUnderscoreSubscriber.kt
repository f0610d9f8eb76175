/*
 * Each item this RxJava consumer receives is converted by mapper and set on the LiveData as
 * Result.Success, replacing the previous value.
 */
package cn.com.evsano.chargingmap.service.repository.response

import androidx.lifecycle.MutableLiveData

import cn.com.evsano.chargingmap.Result

import io.reactivex.functions.Consumer

class ResultValueUnderscoreSubscriber<T, R>(private val liveData: MutableLiveData<Result<R>>, private val mapper: (T) -> R) : Consumer<T> {
    override fun accept(t: T) {
        liveData.value = Result.Success(mapper.invoke(t))
    }
}
