/*
 * Sends untyped config data and passes typed config messages to a subscriber until the returned
 * Disposable is disposed.
 */
package cn.com.valrenia.calrario.kit.icar.bridge

import io.reactivex.disposables.Disposable

/**
 * The my-car config side of the iCar pipe: config messages only.
 */
interface IMyCarConfigMsgPipe<T : Any> {

    fun sendConfig(data: Any?)

    fun subscribeConfig(subscriber: (T) -> Unit): Disposable
}
