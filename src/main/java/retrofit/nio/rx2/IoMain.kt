/*
 * Supplies RxJava transformers for Observables and Completables that subscribe upstream on the IO
 * scheduler and deliver results on the Android main thread, plus an extension form of ioMain.
 */
package retrofit.nio.rx2

import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Does the work on the IO threads and hands the results to the main thread. */
fun <T> ioMain(): ObservableTransformer<T, T> = ObservableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * The package-qualified name calls the top-level transformer, not this extension.
 */
fun <T> Observable<T>.ioMain(): Observable<T> = compose(retrofit.nio.rx2.ioMain())

fun completableIoMain(): CompletableTransformer = CompletableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
