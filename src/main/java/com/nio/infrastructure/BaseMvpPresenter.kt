/*
 * Generic presenter base. onAttach stores the view, subclasses register Rx subscriptions through
 * addDisposable, and onDetach first clears them, then nulls the view, so no pending result reaches
 * a detached view.
 */
package com.nio.infrastructure

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the attached view and the presenter's requests; detaching drops the view and disposes the
 * requests added with addDisposable.
 */
open class BaseMvpPresenter<V : IBaseMvpView> : IBasePresenter<V> {

    var mMvpView: V? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(view: V) {
        mMvpView = view
    }

    override fun onDetach() {
        // clear disposes the current subscriptions but keeps the container usable. The presenter
        // can therefore be attached again and add new ones.
        compositeDisposable.clear()
        detachView()
    }

    open fun detachView() {
        mMvpView = null
    }

    open fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** Shows the view's loading state, where the view has one (an ILoadingView). */
    open fun showLoading() {
        (mMvpView as? ILoadingView)?.showLoading()
    }

    /**
     * Does nothing when no view is attached or the view is not an ILoadingView.
     */
    open fun hideLoading() {
        (mMvpView as? ILoadingView)?.hideLoading()
    }
}
