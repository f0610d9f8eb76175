/*
 * Adds a typed param beside UseCase's string params; it stays null until setParam is called.
 */
package com.nio.vomuicore.domain.interactor;

/**
 * A use case whose call takes one object parameter: the caller sets param, then subscribes to
 * getObservable().
 */
public abstract class PUseCase<T, P> extends UseCase<T> {
    protected P param;

    public void setParam(P param) {
        this.param = param;
    }
}
