/*
 * Subclasses supply buildUseCaseObservable, and composeObservable wraps it with the io scheduler
 * for the work. Each getObservable call builds a new observable, so it uses the params set before
 * that call.
 */
package com.nio.vomuicore.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One call of a repository: the caller sets the string parameters, then subscribes to
 * getObservable(), which runs the call off the main thread and answers on it.
 */
public abstract class UseCase<T> {
    /**
     * An empty array, not null, so a subclass can read params.length even when setParams was never
     * called.
     */
    protected String[] params = new String[0];

    public void setParams(String... params) {
        this.params = params;
    }

    protected abstract Observable<T> buildUseCaseObservable();

    protected Observable<T> composeObservable() {
        // subscribeOn puts the subscription and the work on io threads; observeOn moves every
        // result and error to the Android main thread.
        return buildUseCaseObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<T> getObservable() {
        return composeObservable();
    }
}
