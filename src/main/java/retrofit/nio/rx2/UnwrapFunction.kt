/*
 * Turns a Model into a stream. A failed model becomes an NServiceException error, and a successful
 * one emits its data once. A successful model with null data completes empty when the scope allows
 * empty results, and errors otherwise.
 */
package retrofit.nio.rx2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class UnwrapFunction<T>(private val source: FilterResultScope) : Function<Model<T>, Observable<T>> {
    override fun apply(model: Model<T>): Observable<T> {
        return unwrap(model)
    }

    private fun unwrap(model: Model<T>): Observable<T> {
        if (!model.isSuccess) {
            return Observable.error(NServiceException(model))
        }
        val data: T? = model.data
        if (data != null) {
            return Observable.just(data)
        }
        return if (source.allowEmpty) {
            Completable.complete().toObservable<T>()
        } else Observable.error(NServiceException(model))
    }
}
