/*
 * Holds the attached view in mMvpView and the subscriptions in a CompositeDisposable. The loading
 * helpers forward to the view. onDetach disposes pending work and clears the view.
 */
package com.nio.vomuicore.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Presenter base: holds the attached view and the subscriptions, which onDetach disposes.
 */
open class BasePresenterMvp<V : IBaseViewMvp> {
    /**
     * Null before onAttach and after onDetach.
     */
    var mMvpView: V? = null
    private val disposables = CompositeDisposable()

    open fun onAttach(view: V) {
        mMvpView = view
    }

    open fun onDetach() {
        // Disposed before the view is dropped, so no answer arrives without a view.
        disposables.clear()
        mMvpView = null
    }

    open fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun showLoading() {
        // Does nothing when no view is attached.
        mMvpView?.showLoading()
    }

    open fun hideLoading() {
        mMvpView?.hideLoading()
    }
}
