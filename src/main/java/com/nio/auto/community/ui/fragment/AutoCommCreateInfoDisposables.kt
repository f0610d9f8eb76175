/*
 * Supplies a new CompositeDisposable on each invoke, usable wherever a no-argument factory
 * function is expected.
 */
package com.nio.auto.community.ui.fragment

import io.reactivex.disposables.CompositeDisposable

internal object AutoCommCreateInfoDisposables : Function0<CompositeDisposable> {
    override fun invoke() = createDisposables()


    private fun createDisposables() = CompositeDisposable()
}
