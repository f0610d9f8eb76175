/*
 * Identity transformer for RxJava; apply returns the given Observable unchanged, and IDENTITY is
 * one shared instance for every caller.
 */
package com.calrario.control.nbs

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class NBSEntrancePassThrough: Function<Observable<Any>, ObservableSource<*>> {

    override fun apply(flowable: Observable<Any>): ObservableSource<*> =  flowable

    companion object {
        val IDENTITY = NBSEntrancePassThrough()
    }
}
