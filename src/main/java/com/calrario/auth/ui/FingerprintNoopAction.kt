/*
 * A completion handler that does nothing, for subscriptions needing no onComplete work.
 */
package com.calrario.auth.ui

import io.reactivex.functions.Action

internal object FingerprintNoopAction: Action {
    override fun run() {}
}
