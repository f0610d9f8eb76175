/*
 * Wraps the function that issues a command, so each send() call, such as a retry, makes a fresh
 * request instead of reusing one stream.
 */
package com.calrario.cmd.center.facade

import cn.com.evsano.base.model.BaseModel
import io.reactivex.Observable

/** A vehicle command not sent yet: its maker sends it each time it is called. */
class RemoteCmd<T> private constructor(private val maker: () -> Observable<BaseModel<T>>) {

    fun send(): Observable<BaseModel<T>> = maker()

    companion object {
        @JvmStatic
        fun <T> create(maker: () -> Observable<BaseModel<T>>) = RemoteCmd(maker)
    }
}
