/*
 * Sends every posted message through one PublishSubject; each subscription applies its own filter,
 * and disposing the subscription stops delivery.
 */
package cn.com.valrenia.calrario.kit.icar.bridge

import android.os.Message

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Hands each posted message to the subscribers whose filter accepts it, on the posting thread.
 */
class MsgPipe {

    /**
     * A PublishSubject keeps no history, so a subscriber only sees messages posted after it
     * subscribed.
     */
    private val subject = PublishSubject.create<Message>()

    fun post(message: Message) {
        subject.onNext(message)
    }

    fun subscribe(subscriber: (Message) -> Unit, filter: (Message) -> Boolean): Disposable {
        return subject.filter { filter(it) }.subscribe { subscriber(it) }
    }
}
