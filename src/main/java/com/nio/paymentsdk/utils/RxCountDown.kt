/*
 * The ticks come from a background timer and are moved to the main thread before subscribers see
 * them.
 */
package com.nio.paymentsdk.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * A countdown on the main thread: emits count, count-1 ... 1, one a second (the first at once),
 * then completes.
 */
object RxCountDown {
    @JvmStatic
    fun countdown(count: Int): Observable<Long> {
        // Negative counts become 0, so nothing is emitted and the stream completes; count 3 maps
        // ticks 0, 1, 2 to 3, 2, 1.
        val total = if (count < 0) 0 else count
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(total.toLong())
            .map { total - it }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
