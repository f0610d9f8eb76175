package com.nio.app.certificate.ui.feature.authorize.apply

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the loading indicator once the approval request is subscribed.
 */
internal class ApproveAuthorizationApplicationConsumer<T> constructor(private val presenter: AuthorizationApplicationPresenter<out AuthorizationApplicationView>) : Consumer<Disposable> {

    /**
     * Runs when the approval request is subscribed. The Disposable is not kept.
     */
    override fun accept(t: Disposable) {
        presenter.showLoading()
    }
}
