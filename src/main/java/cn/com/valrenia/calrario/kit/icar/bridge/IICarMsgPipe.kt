/*
 * Declares send and subscribe pairs for a data channel and a config channel of T.
 */
package cn.com.valrenia.calrario.kit.icar.bridge

import io.reactivex.disposables.Disposable

interface IICarMsgPipe<T : Any> {

    fun send(data: Any?)

    fun subscribe(subscriber: (T) -> Unit): Disposable

    fun sendConfig(data: Any?)

    fun subscribeConfig(subscriber: (T) -> Unit): Disposable

}
