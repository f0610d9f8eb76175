/*
 * Routes messages for several channels through one shared MsgPipe. Each send wraps its payload in
 * a Message whose what is the channel code, 0 for data, 1 for config and 3 for debug, and posts
 * it. Each subscribe filters on the same code, so a subscriber sees only its own channel. Sends
 * must run on the main thread, but subscribing is not checked.
 */
package cn.com.valrenia.calrario.kit.icar.bridge

import android.os.Looper
import android.os.Message

import io.reactivex.disposables.Disposable

object ICarMsgPipeImplInternal : IICarMsgPipe<Message>, IMyCarConfigMsgPipe<Message> {

    private val pipe = MsgPipe()

    private fun checkMainThread() {
        // A thread with no looper also fails, since myLooper then returns null, which differs from
        // the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
        }
    }

    private fun sendMessage(what: Int, obj: Any?) {
        checkMainThread()
        val message = Message.obtain()
        message.obj = obj
        message.what = what
        pipe.post(message)
    }

    // Delivers only the messages whose what equals the given type
    private fun subscribeMsgForType(type: Int, subscriber: (Message) -> Unit): Disposable {
        return pipe.subscribe(subscriber) { message -> message.what == type }
    }

    override fun subscribe(subscriber: (Message) -> Unit): Disposable {
        return subscribeMsgForType(0, subscriber)
    }

    override fun send(data: Any?) {
        sendMessage(0, data)
    }

    override fun sendConfig(data: Any?) {
        sendMessage(1, data)
    }

    override fun subscribeConfig(subscriber: (Message) -> Unit): Disposable {
        return subscribeMsgForType(1, subscriber)
    }

    fun sendDebug(data: Any?) {
        sendMessage(3, data)
    }

    fun subscribeDebug(subscriber: (Message) -> Unit): Disposable {
        return subscribeMsgForType(3, subscriber)
    }

}
