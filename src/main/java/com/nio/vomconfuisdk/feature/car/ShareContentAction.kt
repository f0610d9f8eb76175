/*
 * When it completes, hides the loading indicator on the presenter's version view, if that view
 * exists.
 */
package com.nio.vomconfuisdk.feature.car

import io.reactivex.functions.Action

internal class ShareContentAction (private val presenter: SelectVersionPresenter) : Action {
    override fun run() {
        SelectVersionPresenter.getVersionView(presenter)?.hideLoading()
    }
}
