/*
 * Runs after a PIN check succeeds and hands switch, key, PIN hash and device to toggleFingerprint;
 * a null argument makes it throw.
 */
package com.calrario.auth.ui

import io.reactivex.functions.Action

internal class FingerprintToggleAction(
        private val outer: SecurityManagerActivity.FingerprintClickContext,
        private val key: String?,
        private val value: String?,
        private val extra: String?
) : Action {
    override fun run() {
        outer.listener.toggleFingerprint(outer.checkable, key!!, value!!, extra!!)
    }
}
