/*
 * Rx observer that turns the outcome of an authority history request into one showHistory call on
 * the presenter's view, made only if that view is still present.
 */
package com.nio.app.certificate.ui.feature.authorize.list

import com.nio.app.certificate.data.bean.AuthorityHistoryListWrapperBean
import com.nio.core.http.entry.BaseEntry
import io.reactivex.observers.DisposableObserver

class AuthorityHistoryObserver(private val presenter: AuthorityHistoryPresenter) : DisposableObserver<BaseEntry<AuthorityHistoryListWrapperBean>>() {
    override fun onNext(entity: BaseEntry<AuthorityHistoryListWrapperBean>) {
        handleEntry(entity)
    }

    override fun onError(e: Throwable) {
        // Errors are reported to the view as a failed result.
        presenter.getView()?.showHistory(false, null)
    }

    override fun onComplete() {
    }

    private fun handleEntry(entry: BaseEntry<AuthorityHistoryListWrapperBean>) {
        // Any entry that reaches onNext counts as a success, because the entry's own fields are
        // not checked here.
        presenter.getView()?.showHistory(true, entry.resultData)
    }
}
