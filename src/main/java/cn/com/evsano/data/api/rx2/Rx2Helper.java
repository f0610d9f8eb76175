/*
 * Gives this package short names for the base helpers' applyResultCheck and applySchedulers, and
 * adds an error consumer that does nothing.
 */
package cn.com.evsano.data.api.rx2;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

/**
 * The app's Rx helpers (cn.com.evsano.base.Rx2Helper) as this package names them, with the error
 * consumer that drops an error.
 */
public class Rx2Helper extends cn.com.evsano.base.Rx2Helper {

    /** Passes on a reply that succeeded; one that did not becomes a ServiceException. */
    public static <T> ObservableTransformer<T, T> handleBaseModel() {
        return applyResultCheck();
    }

    /** Works on an io thread and answers on the main thread. */
    public static <T> ObservableTransformer<T, T> transformer() {
        return applySchedulers();
    }

    /**
     * Passing this as subscribe's error handler keeps an error from reaching RxJava's global
     * handler as OnErrorNotImplementedException.
     */
    public static Consumer<Throwable> ignoreError() {
        return throwable -> {
        };
    }
}
