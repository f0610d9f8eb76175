/*
 * Converts an Observable, through as(), into a ServiceObservable whose two subscribe overloads
 * either split or merge error handling.
 */
package retrofit.nio.rx2

import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Subscribing with the errors split: a refusal of the server apart from every other failure. */
object NRxHelper {

    /**
     * A wrapped network failure carries a cause, so isServiceError is false and it goes to
     * onError, not onServiceError.
     */
    @JvmStatic
    fun <T> unifyServiceException(): ObservableConverter<T, ServiceObservable<T>> =
        ObservableConverter { ServiceObservable(it) }

    /**
     * Holds only the upstream; nothing runs until a subscribe method is called, and each returns
     * that subscription's Disposable.
     */
    class ServiceObservable<T>(private val upstream: Observable<T>) {
        /** [onError] gets what is not an [NServiceException] refused by the server; [onServiceError] the refusals. */
        fun subscribe(onNext: Consumer<in T>, onError: Consumer<Throwable>, onServiceError: Consumer<NServiceException>): Disposable =
            upstream.subscribe(onNext, Consumer { e ->
                if (e is NServiceException && e.isServiceError) onServiceError.accept(e) else onError.accept(e)
            })

        /** Every failure, refusal or not, goes to [onError]. */
        fun subscribe(onNext: Consumer<in T>, onError: Consumer<Throwable>): Disposable = upstream.subscribe(onNext, onError)
    }
}
