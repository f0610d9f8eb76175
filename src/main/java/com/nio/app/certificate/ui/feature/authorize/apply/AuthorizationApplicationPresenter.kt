/*
 * Drives the application screen: it fetches one application and sends an approval, reporting each
 * result to the attached view on the main thread. Every request joins one CompositeDisposable,
 * which is cleared on detach, so replies that arrive after that are never delivered.
 */
package com.nio.app.certificate.ui.feature.authorize.apply

import com.nio.app.certificate.data.api.CertificateApi
import com.nio.app.certificate.data.api.CertificateApi.Companion.ioMain
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/** Loads an authorization application and approves it. */
class AuthorizationApplicationPresenter<V : AuthorizationApplicationView> {

    private var view: V? = null
    private val disposables = CompositeDisposable()

    fun onAttach(view: V) {
        this.view = view
    }

    fun onDetach() {
        disposables.clear()
        view = null
    }

    fun getView(): V? = view

    fun showLoading() {
        view?.showLoading()
    }

    fun loadApplication(id: String) {
        disposables.add(CertificateApi.get().getApplication(id).ioMain()
            .subscribe({ entry ->
                view?.hideLoading()
                view?.onDataLoaded(entry.isSuccess, entry.data)
            }, {
                view?.hideLoading()
                // A network error is reported like a failed reply, with no data.
                view?.onDataLoaded(false, null)
            }))
    }

    fun approve(id: String) {
        disposables.add(CertificateApi.get().approve(id).ioMain()
            .doOnSubscribe(ApproveAuthorizationApplicationConsumer<Any>(this))
            .subscribe({ entry ->
                view?.hideLoading()
                view?.onApplicationApproved(entry.isSuccess, entry.message)
            }, {
                view?.hideLoading()
                // The throwable's message, which may be null, takes the place of the server's
                // message.
                view?.onApplicationApproved(false, it.message)
            }))
    }

    companion object {
        /** Tells the open authorization history that an application was approved. */
        val approved: PublishSubject<Unit> = PublishSubject.create()
    }
}
