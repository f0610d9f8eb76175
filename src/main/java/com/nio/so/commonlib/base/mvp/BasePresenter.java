/*
 * Stores one view reference between attachView and detachView, and presenters check getView for
 * null before reporting.
 */
package com.nio.so.commonlib.base.mvp;

/**
 * Holds the view a presenter reports to; getView is null once detached.
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
