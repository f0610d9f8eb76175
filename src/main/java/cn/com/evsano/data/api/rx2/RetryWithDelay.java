/*
 * Passed to retryWhen: each error from the source becomes either a timer, whose tick makes
 * retryWhen subscribe again, or the error itself, which ends the stream.
 */
package cn.com.evsano.data.api.rx2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * For retryWhen: tries a failed call again up to the given number of times, waiting a second more
 * before each try (1 s, 2 s, ...); then the last error goes through.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private int retries;

    public RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            // The count is kept in the instance and grows with every error it is given. With
            // maxRetries 3 the waits are 1, 2 and 3 s and the fourth error passes through; with 0
            // the first one does.
            if (++retries <= maxRetries) {
                return Observable.timer(retries, TimeUnit.SECONDS);
            }
            return Observable.error(error);
        });
    }
}
