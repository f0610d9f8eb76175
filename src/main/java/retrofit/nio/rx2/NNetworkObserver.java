/*
 * Adapts RxJava's Observer to two callbacks for server calls and ignores subscription and
 * completion. An exception thrown by onSuccess is routed to onError, and one thrown by onFailure
 * is printed and dropped, so neither escapes into the stream.
 */
package retrofit.nio.rx2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of a server call: each value goes to onSuccess, and every failure reaches onFailure
 * as an NServiceException (a failure that is not one is wrapped, with its cause).
 */
public abstract class NNetworkObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A foreign error becomes an exception whose reply holds only the error's message. Because
        // a cause is set, isServiceError is false for it.
        NServiceException error = e instanceof NServiceException
                ? (NServiceException) e
                : new NServiceException(new Model<>(null, e.getMessage(), null), e);
        try {
            onFailure(error);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t) throws Exception;

    protected abstract void onFailure(NServiceException e) throws Exception;
}
