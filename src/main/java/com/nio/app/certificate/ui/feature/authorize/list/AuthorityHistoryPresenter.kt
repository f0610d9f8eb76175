/*
 * Fetches the authorization history for an attached view and fetches it again whenever an
 * application is approved. Replies go to AuthorityHistoryObserver along with this presenter.
 * onDetach stops both the reload subscription and any request in flight.
 */
package com.nio.app.certificate.ui.feature.authorize.list

import com.nio.app.certificate.data.api.CertificateApi
import com.nio.app.certificate.data.api.CertificateApi.Companion.ioMain
import com.nio.app.certificate.ui.feature.authorize.apply.AuthorizationApplicationPresenter
import io.reactivex.disposables.CompositeDisposable

/** Loads the owner's authorization history, again after each approval. */
class AuthorityHistoryPresenter {

    private var view: AuthorityHistoryListView? = null
    private val disposables = CompositeDisposable()

    fun onAttach(view: AuthorityHistoryListView) {
        this.view = view
        // Subscribed on attach, so an approval made while this view is attached triggers a reload.
        disposables.add(AuthorizationApplicationPresenter.approved.subscribe { loadHistory() })
    }

    fun onDetach() {
        disposables.clear()
        view = null
    }

    fun getView(): AuthorityHistoryListView? = view

    fun loadHistory() {
        disposables.add(CertificateApi.get().getAuthorityHistory().ioMain().subscribeWith(AuthorityHistoryObserver(this)))
    }
}
