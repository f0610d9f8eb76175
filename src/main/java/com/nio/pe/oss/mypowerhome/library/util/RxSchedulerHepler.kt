/*
 * Gives a transformer for compose() that subscribes upstream on the io scheduler and moves
 * emissions to the Android main thread, so observers can touch views.
 */
package com.nio.pe.oss.mypowerhome.library.util

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs an Observable's work on the io scheduler and delivers on the main thread.
 */
object RxSchedulerHepler {
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
